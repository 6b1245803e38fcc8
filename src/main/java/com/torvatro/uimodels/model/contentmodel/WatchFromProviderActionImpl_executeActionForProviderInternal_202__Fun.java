/*
 * A one-argument error callback for a WatchFromProviderActionImpl item: it removes the action's
 * selected-item delegate from the item, clears it, and passes the error on; unlike the list-based
 * variant, no list is captured or reported.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderActionImpl_executeActionForProviderInternal_202__Fun extends haxe.lang.Function
{
	public WatchFromProviderActionImpl_executeActionForProviderInternal_202__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel item, com.torvatro.uimodels.model.contentmodel.WatchFromProviderActionImpl action)
	{
		super(1, 0);
		this.item = item;
		this.action = action;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object error)
	{
		// If the object slot is the runtime's undefined marker, the value from the double slot is
		// used instead.
		error = error == haxe.lang.Runtime.undefined ? __fn_float1 : error;
		((com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelInternal) item).removeModelListener(action.mSelectedItemDelegate);
		action.mSelectedItemDelegate = null;
		// Fails with ClassCastException unless the error is a ModelError.
		action.onItemError(((com.torvatro.shared.common.ModelError) error));
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel item;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderActionImpl action;
	
}
