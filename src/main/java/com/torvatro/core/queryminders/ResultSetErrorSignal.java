/*
 * Signal reporting a failed fetch on a result set. Listeners receive, in order, the fetched start
 * index, the current start index, a TrioError, the IQueryPattern involved and a
 * QueryMinderFailureType. Typed code calls dispatch, while dynamic code reaches it by name through
 * __hx_getField or __hx_invokeField. Any other name falls through to BaseSignal.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.BaseSignal;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.trio.TrioError;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * @see BaseSignal
 */
@SuppressWarnings("checkstyle:FieldDocComment")
public class ResultSetErrorSignal extends BaseSignal<Function, Object> {
    public ResultSetErrorSignal() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_queryminders_ResultSetErrorSignal(this);
    }

    public ResultSetErrorSignal(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new ResultSetErrorSignal();
    }

    public static Object __hx_createEmpty() {
        return new ResultSetErrorSignal(EmptyObject.EMPTY);
    }

    /**
     * Runs the BaseSignal setup with a null first argument and a position record naming this
     * class, its file, the constructor and a line.
     */
    public static void __hx_ctor_com_torvatro_core_queryminders_ResultSetErrorSignal(ResultSetErrorSignal signal) {
        BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(signal, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.core.queryminders.ResultSetErrorSignal", "ResultSetErrorSignal.hx", "new"},
                new String[]{"lineNumber"}, new double[]{26.0}));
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
            // Arguments are read by position: the two indices are coerced with Runtime.toInt and
            // the other three are cast. The array must therefore hold five entries in dispatch's
            // parameter order.
            dispatch(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)),
                    (TrioError) dynargs.__get(2), (IQueryPattern) dynargs.__get(3),
                    (QueryMinderFailureType) dynargs.__get(4));
            return null;
        }
        return super.__hx_invokeField(field, dynargs);
    }
    
    /**
     * A dispatch call passes a TrioError if necessary.
     */
    public void dispatch(int fetchedStartIndex, int currentStartIndex, TrioError trioError, IQueryPattern pattern,
            QueryMinderFailureType queryMinderFailureType) {
        // The indices are boxed as Integer and placed first, giving listeners the same five-slot
        // order that __hx_invokeField unpacks.
        doDispatch(new Array<>(new Object[]{Integer.valueOf(fetchedStartIndex), Integer.valueOf(currentStartIndex),
                trioError, pattern, queryMinderFailureType}));
    }
}
