/*
 * Callback that starts a preview by taking the first item of the owner's provider list model. When
 * that item is ready, the owner's onItemReady runs at once. Otherwise a delegate is attached that
 * later calls the ready or error callback defined in the other two callback classes.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class WatchPreviewActionImpl_executeAction_37__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        final WatchFromProviderListModel listModel = this.owner.createWatchFromProviderListModel();
        // A null or empty list model does nothing, so the callback returns without touching any
        // item.
        if (listModel != null && listModel.getCount() > 0)
        {
            // The first item must be the internal model type. A failed assertion is reported
            // before the cast below.
            if ((listModel.getWatchFromProviderListItem(0) instanceof WatchFromProviderItemModelInternal) == false)
            {
                Asserts.INTERNAL_fail(false, false, "Std.is(listModel.getWatchFromProviderListItem(0), WatchFromProviderItemModelInternal)", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.WatchPreviewActionImpl", "WatchPreviewActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{43.0}));
            }

            final WatchFromProviderItemModelInternal item = ((WatchFromProviderItemModelInternal) (listModel.getWatchFromProviderListItem(0)) );
            if (item.isReady())
            {
                this.owner.onItemReady(listModel, item);
            }
            else
            {
                // At most one pending delegate is kept per owner. While one exists, running this
                // again attaches nothing new.
                if (this.owner.mSelectedItemDelegate == null)
                {
                    final WatchPreviewActionImpl_executeAction_52__Fun readyCallback = new WatchPreviewActionImpl_executeAction_52__Fun(listModel, item, this.owner);
                    final WatchPreviewActionImpl_executeAction_53__Fun errorCallback = new WatchPreviewActionImpl_executeAction_53__Fun(item, this.owner);
                    // The delegate is stored on the owner before it is registered. The error
                    // callback relies on this field to remove that same delegate.
                    this.owner.mSelectedItemDelegate = this.owner.createSelectedItemDelegate(listModel, item, readyCallback, errorCallback);
                    item.addModelListener(this.owner.mSelectedItemDelegate);
                }

            }

        }

        return null;
    }


    public WatchPreviewActionImpl_executeAction_37__Fun(final WatchPreviewActionImpl owner)
    {
        super(0, 0);
        this.owner = owner;
    }


    public WatchPreviewActionImpl owner;
}
