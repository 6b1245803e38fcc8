/*
 * A one-argument failure callback that removes the failed item from the internal model's
 * mListItemModels and still reports the model ready, so one failing item does not stop the ready
 * notification.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromCatchupActionInternal_start_75__Fun extends haxe.lang.Function
{
	public WatchFromCatchupActionInternal_start_75__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelInternal item, com.torvatro.uimodels.model.contentmodel.WatchFromCatchupActionInternal internal1)
	{
		super(1, 0);
		this.item = item;
		this.internal1 = internal1;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object error)
	{
		error = error == haxe.lang.Runtime.undefined ? __fn_float1 : error;
		internal1.mListItemModels.remove(item);
		// Runs after the removal, so the model reported ready no longer contains this item.
		internal1.notifyModelReady();
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelInternal item;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromCatchupActionInternal internal1;
	
}
