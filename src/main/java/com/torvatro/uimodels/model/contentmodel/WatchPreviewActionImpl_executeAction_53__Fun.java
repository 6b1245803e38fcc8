/*
 * Error callback for a pending preview item. It detaches the owner's delegate, clears it and
 * reports the error to the owner.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.common.ModelError;

import haxe.lang.Function;

public class WatchPreviewActionImpl_executeAction_53__Fun extends Function
{
    @Override public Object __hx_invoke1_o(double floatArg, Object dynamicArg)
    {
        // The error arrives either as the dynamic argument or, when that is undefined, as the
        // float argument boxed as a Double and then cast.
        final ModelError error = ((dynamicArg == haxe.lang.Runtime.undefined) ? ((ModelError) ((Object) (Double.valueOf(floatArg)) )) : ((ModelError) (dynamicArg) ));
        // The delegate is removed while the field still holds it. Clearing the field then lets a
        // later executeAction attach a new delegate.
        this.item.removeModelListener(this.owner.mSelectedItemDelegate);
        this.owner.mSelectedItemDelegate = null;
        this.owner.onItemError(error);
        return null;
    }


    public WatchPreviewActionImpl_executeAction_53__Fun(final WatchFromProviderItemModelInternal item, final WatchPreviewActionImpl owner)
    {
        super(1, 0);
        this.item = item;
        this.owner = owner;
    }


    public WatchFromProviderItemModelInternal item;
    public WatchPreviewActionImpl owner;
}
