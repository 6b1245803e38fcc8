/*
 * A BaseSignal whose dispatch carries one value of DispatchedType, wrapped in a one-element Array
 * that goes to doDispatch. A dynamic call to "dispatch" casts its first argument to DispatchedType
 * and returns null, and "dispatch" read as a field gives a Closure bound to this signal. Other
 * names fall through to BaseSignal.
 */
package com.torvatro.core.pf.signals;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

public class ObjectSignal<DispatchedType> extends BaseSignal<Function,DispatchedType>
{
    public ObjectSignal(EmptyObject __hx_empty) {
        super(EmptyObject.EMPTY);
    }

    public ObjectSignal(String name, Object data) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_pf_signals_ObjectSignal(this, name, data);
    }

    public static Object __hx_create(Array array) {
        // The type argument is Object, since this path has no type to go by; slot 0 is the name,
        // slot 1 the data.
        return new ObjectSignal<Object>(haxe.lang.Runtime.toString(array.__get(0)), array.__get(1));
    }

    public static Object __hx_createEmpty() {
        return new ObjectSignal<Object>(EmptyObject.EMPTY);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch ((field)) {
            case "dispatch":
                // The cast is unchecked because of erasure, so an argument of the wrong type
                // passes through to listeners here.
                this.dispatch(((DispatchedType) (dynargs.__get(0))));
                break;
            default:
                return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch ((field)) {
            case "dispatch":
                return new haxe.lang.Closure(this, "dispatch");
            default:
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
    }

    public static <DispatchedType_c> void __hx_ctor_com_torvatro_core_pf_signals_ObjectSignal(ObjectSignal<DispatchedType_c> signal, String name, Object data) {
        BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(signal, name, data);
    }

    public void dispatch(DispatchedType in) {
        // A null argument is still wrapped, giving a one-element Array holding null.
        this.doDispatch(new haxe.root.Array<Object>(new Object[]{in}));
    }


}
