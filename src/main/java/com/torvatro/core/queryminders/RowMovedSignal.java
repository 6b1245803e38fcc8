/*
 * Announces a row move as an old index, a new index and the affected rows, handing them to the
 * BaseSignal dispatch machinery as one three-element array. The full constructor runs the static
 * initializer, which passes BaseSignal a null first argument and a position record naming this
 * class. The EmptyObject constructor skips that step and backs __hx_createEmpty. Dynamic callers
 * reach dispatch by name through __hx_getField and __hx_invokeField.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.BaseSignal;

import haxe.lang.Function;

public class RowMovedSignal extends BaseSignal<Function, Object>
{
    public RowMovedSignal()
    {
        super(haxe.lang.EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_queryminders_RowMovedSignal(this);
    }

    /**
     * Leaves the object uninitialized; only the no-argument constructor runs the static
     * initializer.
     */
    public RowMovedSignal(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    /**
     * Ignores arr, since the signal takes no constructor arguments.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.core.queryminders.RowMovedSignal();
    }

    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.core.queryminders.RowMovedSignal(haxe.lang.EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_queryminders_RowMovedSignal(com.torvatro.core.queryminders.RowMovedSignal signal)
    {
        com.torvatro.core.pf.signals.BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(signal, null, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.queryminders.RowMovedSignal", "RowMovedSignal.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{41.0}));
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // The hash comparison is a quick filter; equals confirms the exact name before a bound
        // closure over dispatch is returned.
        if (field.hashCode() == 284771450)
        {
            if (field.equals("dispatch"))
            {
                return new haxe.lang.Closure(this, "dispatch");
            }
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        if (( (field.hashCode() == 284771450) ? ( field.equals("dispatch") ) : (false) ))
        {
            // Argument order follows dispatch: indexes 0 and 1 are coerced to int with
            // Runtime.toInt, and index 2 is cast to the rows array.
            this.dispatch(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ), ((int) (haxe.lang.Runtime.toInt(dynargs.__get(1))) ), ((haxe.root.Array<com.torvatro.core.trio.ITrioObject>) (dynargs.__get(2)) ));
        }
        else
        {
            return super.__hx_invokeField(field, dynargs);
        }
        // dispatch is void, so a by-name invocation yields null.
        return null;
    }

    public  void dispatch(int oldIndex, int newIndex, haxe.root.Array<com.torvatro.core.trio.ITrioObject> rows)
    {
        // Listeners receive the values in this order: oldIndex, newIndex, rows.
        this.doDispatch(new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{oldIndex, newIndex, rows}));
    }


}
