/*
 * Ready callback for a preview item that was not ready at first. It calls the owner's onItemReady
 * with the list model and item captured when it was created.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class WatchPreviewActionImpl_executeAction_52__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        this.owner.onItemReady(this.listModel, this.item);
        return null;
    }


    public WatchPreviewActionImpl_executeAction_52__Fun(final WatchFromProviderListModel listModel, final WatchFromProviderItemModelInternal item, final WatchPreviewActionImpl owner)
    {
        // Declares no arguments, because the list model and item are captured in the fields below.
        super(0, 0);
        this.listModel = listModel;
        this.item = item;
        this.owner = owner;
    }


    public WatchFromProviderListModel listModel;
    public WatchFromProviderItemModelInternal item;
    public WatchPreviewActionImpl owner;
}
