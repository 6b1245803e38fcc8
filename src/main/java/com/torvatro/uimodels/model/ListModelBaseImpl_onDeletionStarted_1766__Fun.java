/*
 * Starts one express deletion at the captured index: sets the in-progress flag, freezes updates,
 * increments the count that onDeletionFinished decrements, destroys and uncaches the item, then
 * tells the listener one item was deleted there.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public  class ListModelBaseImpl_onDeletionStarted_1766__Fun extends Function
{
	public  ListModelBaseImpl_onDeletionStarted_1766__Fun(int index, ListModelBaseImpl owner)
	{
		super(0, 0);
		this.index = index;
		this.owner = owner;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		this.owner.mIsExpressDeleteInProgress = true;
		this.owner.freezeUpdates(true);
		++this.owner.mDeletingItemsCnt;
		ListItemModel currItem = ((ListItemModel)((ListItemModel) (this.owner.mListItemMap.get(this.index)) ));
		this.owner.destroyCacheItem(currItem);
		this.owner.removeFromCache(this.index);
		this.owner.mListener.onItemsDeleted(this.index, 1);
		
		return null;
	}
	
	
	public int index;
	
	public ListModelBaseImpl owner;
	
}
