/*
 * A signal with no payload: dispatch calls each listener Function in mFunctions with no arguments.
 * mIsDispatching stays true for the whole walk. Null slots are skipped, and compact runs only
 * after the walk ends, and only when mNeedsCompacting is set. Dynamic access maps the name
 * "dispatch" to a call that returns null or to a Closure bound to this signal.
 */
package com.torvatro.core.pf.signals;

import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

public class Signal extends BaseSignal<Function,Object>
{
    public Signal(EmptyObject __hx_empty) {
        super(EmptyObject.EMPTY);
    }

    public Signal(String name, Object data) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_pf_signals_Signal(this, name, data);
    }

    public static Object __hx_create(Array array) {
        // Slot 0 is the name, converted with Runtime.toString, and slot 1 is the data.
        return new Signal(haxe.lang.Runtime.toString(array.__get(0)), array.__get(1));
    }

    public static Object __hx_createEmpty() {
        return new Signal(EmptyObject.EMPTY);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch ((field)) {
            case "dispatch":
                this.dispatch();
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

    public static void __hx_ctor_com_torvatro_core_pf_signals_Signal(Signal signal, String name, Object data) {
        BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(signal, name, data);
    }

    public void dispatch() {
        // A shut down signal only reports the misuse; listeners are still invoked.
        if (this.mIsShutDown) {
            // The DynamicObject gives the class, file, method and line number for the failure
            // report.
            Asserts.INTERNAL_fail(false, false, "false", "doDispatch() called on a shut down signal: " + this.mName, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.core.pf.signals.Signal", "Signal.hx", "dispatch"}, new String[]{"lineNumber"}, new double[]{30.0}));
        }
        this.mIsDispatching = true;
        // The walk holds this array reference but reads its length on every pass, so a listener
        // appended to this same array during the walk is also called.
        Array functions = this.mFunctions;
        int i = 0;
        for (; i < functions.length; ) {
            Function listener = (Function) functions.__get((i++));
            // Removed listeners leave null slots until the list is compacted.
            if (listener != null) {
                listener.__hx_invoke0_o();
            }
        }
        // Compaction waits until every listener has run, so the loop's index never shifts beneath
        // it.
        if (this.mNeedsCompacting) {
            this.compact();
        }
        this.mIsDispatching = false;
    }


}
