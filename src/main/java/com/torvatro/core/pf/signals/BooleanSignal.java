/*
 * A BaseSignal whose dispatch carries one boolean, wrapped in a one-element Array that goes to
 * doDispatch. A dynamic call to "dispatch" converts its first argument with Runtime.toBool and
 * returns null, and "dispatch" read as a field gives a Closure bound to this signal. Other names
 * fall through to BaseSignal.
 */
package com.torvatro.core.pf.signals;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

public class BooleanSignal extends BaseSignal<Function,Object>
{
    public BooleanSignal(EmptyObject __hx_empty) {
        super(EmptyObject.EMPTY);
    }

    public BooleanSignal(String name, Object data) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_pf_signals_BooleanSignal(this, name, data);
    }

    public static Object __hx_create(Array array) {
        // Slot 0 is the name, converted with Runtime.toString, and slot 1 is the data.
        return new BooleanSignal(haxe.lang.Runtime.toString(array.__get(0)), array.__get(1));
    }

    public static Object __hx_createEmpty() {
        return new BooleanSignal(EmptyObject.EMPTY);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch ((field)) {
            case "dispatch":
                this.dispatch(((boolean) (haxe.lang.Runtime.toBool(dynargs.__get(0)))));
                // dispatch returns nothing, so a dynamic caller gets null from the return below.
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

    public static void __hx_ctor_com_torvatro_core_pf_signals_BooleanSignal(BooleanSignal signal, String name, Object data) {
        BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(signal, name, data);
    }

    public void dispatch(boolean isSync) {
        // isSync is boxed to a Boolean; listeners receive it as the payload's only element.
        this.doDispatch(new haxe.root.Array<Object>(new Object[]{isSync}));
    }


}
