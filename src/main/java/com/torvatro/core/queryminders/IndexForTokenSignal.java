/*
 * Signal that hands listeners an id together with its index, or -1 when the id is absent. Typed
 * callers use dispatch directly. Dynamic callers reach the same method through __hx_getField,
 * which returns a bound closure, or through __hx_invokeField, which unpacks an argument array.
 * Only the no-arg constructor runs the BaseSignal setup with this class's position record.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.BaseSignal;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * @see BaseSignal
 */
@SuppressWarnings("checkstyle:FieldDocComment")
public class IndexForTokenSignal extends BaseSignal<Function, Object> {
    public IndexForTokenSignal() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_queryminders_IndexForTokenSignal(this);
    }

    public IndexForTokenSignal(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new IndexForTokenSignal();
    }

    public static Object __hx_createEmpty() {
        return new IndexForTokenSignal(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_queryminders_IndexForTokenSignal(IndexForTokenSignal signal) {
        BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(signal, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.core.queryminders.IndexForTokenSignal", "IndexForTokenSignal.hx", "new"},
                new String[]{"lineNumber"}, new double[]{15.0}));
    }

    /**
     * The hash comparison cheaply filters out other names before equals confirms "dispatch". Every
     * other field falls through to BaseSignal.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        if (field.hashCode() == 284771450 && field.equals("dispatch")) {
            return new Closure(this, "dispatch");
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        if (field.hashCode() == 284771450 && field.equals("dispatch")) {
            // Runtime.toInt converts the second argument, so an index held as a double still
            // arrives as an int.
            dispatch(dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)));
            return null;
        }
        return super.__hx_invokeField(field, dynargs);
    }

    /**
     * @param id the id we got the index for
     * @param indexOrMinusOne the index of the id, or -1 if it's not in the list
     */
    public void dispatch(Object id, int indexOrMinusOne) {
        // Id goes first and the boxed index second; listeners read them by position.
        doDispatch(new Array<>(new Object[]{id, Integer.valueOf(indexOrMinusOne)}));
    }
}
