/*
 * Error callback used while an action loads its provider item models. Each call counts the item as
 * done, removes it from the action's mListItemModels and, once the count reaches the list's size,
 * tells the action it is ready. The count is kept in a one-element int array held by reference, so
 * every callback built with the same array adds to one shared total.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderActionInternal_start_125__Fun extends haxe.lang.Function
{
	public WatchFromProviderActionInternal_start_125__Fun(int[] modelsFetched, com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel list, com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelInternal item, com.torvatro.uimodels.model.contentmodel.WatchFromProviderActionInternal action) 
	{
		super(1, 0);
		this.modelsFetched = modelsFetched;
		this.list = list;
		this.item = item;
		this.action = action;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object error)
	{
		com.torvatro.shared.common.ModelError error1 = ( ( error == haxe.lang.Runtime.undefined ) ? ( (com.torvatro.shared.common.ModelError) ((java.lang.Object) (__fn_float1) ) ) : ( (com.torvatro.shared.common.ModelError) (error) ) );
		(modelsFetched[0])++;
		this.action.mListItemModels.remove(this.item);
		// If getCount() is 3, the call that raises the shared count to 3 fires notifyModelReady.
		// Because the test is >=, any later call fires it again.
		if (( (modelsFetched[0]) >= this.list.getCount() )) 
		{
			this.action.notifyModelReady();
		}
		
		return null;
	}
	
	
	public int[] modelsFetched;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel list;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelInternal item;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderActionInternal action;
	
}
