/*
 * Signal reporting a successful batch fetch. Listeners receive the fetched start index, the
 * current start index and two arrays, the second holding patterns. dispatch packs those four
 * values for BaseSignal.doDispatch. The dynamic accessors map the name "dispatch" to that method
 * and defer every other field to BaseSignal.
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
public class ResultSetFetchSignal extends BaseSignal<Function, Object> {
    public ResultSetFetchSignal() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_queryminders_ResultSetFetchSignal(this);
    }

    /**
     * Used by __hx_createEmpty. It does not call
     * __hx_ctor_com_torvatro_core_queryminders_ResultSetFetchSignal, so the BaseSignal setup that
     * the no-arg constructor performs is skipped.
     */
    public ResultSetFetchSignal(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new ResultSetFetchSignal();
    }

    public static Object __hx_createEmpty() {
        return new ResultSetFetchSignal(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_queryminders_ResultSetFetchSignal(ResultSetFetchSignal signal) {
        BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(signal, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.core.queryminders.ResultSetFetchSignal", "ResultSetFetchSignal.hx", "new"},
                new String[]{"lineNumber"}, new double[]{14.0}));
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
            // Expects four dynamic arguments in dispatch's order. The two indices pass through
            // Runtime.toInt, and both arrays are cast unchecked to the raw Array type.
            dispatch(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)),
                    (Array) dynargs.__get(2), (Array) dynargs.__get(3));
            return null;
        }
        return super.__hx_invokeField(field, dynargs);
    }
    
    /**
     * Dispatch call for successful batch fetching.
     */
    public void dispatch(int fetchedStartIndex, int currentStartIndex, Array array, Array patterns) {
        // Only the two indices are boxed. The slot order here must match the positional unpacking
        // in __hx_invokeField and in listeners.
        doDispatch(new Array<>(new Object[]{Integer.valueOf(fetchedStartIndex), Integer.valueOf(currentStartIndex),
                array, patterns}));
    }
}
