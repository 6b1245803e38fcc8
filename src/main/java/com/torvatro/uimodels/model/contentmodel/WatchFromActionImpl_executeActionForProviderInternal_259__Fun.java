/*
 * A one-argument error callback for a WatchFromActionImpl provider item: it detaches the action's
 * selected-item delegate from the item, clears that delegate, and reports the error along with the
 * captured list.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromActionImpl_executeActionForProviderInternal_259__Fun extends haxe.lang.Function
{
	public WatchFromActionImpl_executeActionForProviderInternal_259__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel list, com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel item, com.torvatro.uimodels.model.contentmodel.WatchFromActionImpl action)
	{
		super(1, 0);
		this.list = list;
		this.item = item;
		this.action = action;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object error)
	{
		// When the object slot holds the runtime's undefined marker, the argument arrived in the
		// double slot, so that value is used instead.
		error = error == haxe.lang.Runtime.undefined ? __fn_float1 : error;
		((com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelInternal) item).removeModelListener(action.mSelectedItemDelegate);
		// Cleared only after removal, so the listener being removed is still the action's current
		// delegate.
		action.mSelectedItemDelegate = null;
		// The error must be a ModelError, or this cast throws.
		action.onItemError(((com.torvatro.shared.common.ModelError) error), list);
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel item;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromActionImpl action;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel list;
	
}
