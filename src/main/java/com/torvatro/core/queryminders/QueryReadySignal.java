/*
 * Signal that hands a ready IQueryPattern to its listeners. dispatch wraps the pattern in a
 * one-element array for BaseSignal.doDispatch. The dynamic entry points __hx_getField and
 * __hx_invokeField route the name "dispatch" to that same method and pass other names to
 * BaseSignal.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.BaseSignal;
import com.torvatro.core.querypatterns.IQueryPattern;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * @see BaseSignal
 */
@SuppressWarnings("checkstyle:FieldDocComment")
public class QueryReadySignal extends BaseSignal<Function, Object> {
    public QueryReadySignal() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_queryminders_QueryReadySignal(this);
    }

    /**
     * Used by __hx_createEmpty. Unlike the no-arg constructor it skips
     * __hx_ctor_com_torvatro_core_queryminders_QueryReadySignal, so the BaseSignal setup is not
     * run for such an instance.
     */
    public QueryReadySignal(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new QueryReadySignal();
    }

    public static Object __hx_createEmpty() {
        return new QueryReadySignal(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_queryminders_QueryReadySignal(QueryReadySignal signal) {
        BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(signal, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.core.queryminders.QueryReadySignal", "QueryReadySignal.hx", "new"},
                new String[]{"lineNumber"}, new double[]{20.0}));
    }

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
            // The single dynamic argument is cast to IQueryPattern. A value of another type throws
            // ClassCastException here instead of reaching listeners.
            dispatch((IQueryPattern) dynargs.__get(0));
            return null;
        }
        return super.__hx_invokeField(field, dynargs);
    }
    
    /**
     * Dispatches the query pattern that is ready.
     */
    public void dispatch(IQueryPattern pattern) {
        doDispatch(new Array<>(new Object[]{pattern}));
    }
}
