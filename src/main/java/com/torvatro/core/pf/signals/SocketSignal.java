/*
 * A BaseSignal whose dispatch carries one SocketEvent, wrapped in a one-element Array that goes to
 * doDispatch. A dynamic call to "dispatch" casts its first argument to SocketEvent and returns
 * null, and "dispatch" read as a field gives a Closure bound to this signal. Other names fall
 * through to BaseSignal.
 */
package com.torvatro.core.pf.signals;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

public class SocketSignal extends BaseSignal<Function,com.torvatro.platform.network.SocketEvent>
{
    public SocketSignal(EmptyObject __hx_empty) {
        super(EmptyObject.EMPTY);
    }

    public SocketSignal(String name, Object data) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_pf_signals_SocketSignal(this, name, data);
    }

    public static Object __hx_create(Array array) {
        // Slot 0 is the name, converted with Runtime.toString, and slot 1 is the data.
        return new SocketSignal(haxe.lang.Runtime.toString(array.__get(0)), array.__get(1));
    }

    public static Object __hx_createEmpty() {
        return new SocketSignal(EmptyObject.EMPTY);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch ((field)) {
            case "dispatch":
                // This cast is checked at run time, so a dynamic argument that is not a
                // SocketEvent throws ClassCastException before any listener runs.
                this.dispatch(((com.torvatro.platform.network.SocketEvent) (dynargs.__get(0))));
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

    public static void __hx_ctor_com_torvatro_core_pf_signals_SocketSignal(SocketSignal signal, String name, Object data) {
        BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(signal, name, data);
    }

    public void dispatch(com.torvatro.platform.network.SocketEvent in) {
        // The payload array is built from a SocketEvent[] rather than an Object[], and a null
        // event is still wrapped as its only element.
        this.doDispatch(new Array<>(new com.torvatro.platform.network.SocketEvent[]{in}));
    }


}
