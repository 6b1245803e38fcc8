/*
 * Zero-argument function holding processSelection's body: under the owner's mutex it sets the
 * edit-mode delete flag, then processes any selected items but, unlike commit, keeps the selection
 * map.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public  class ListItemSelectionDelegateImpl_processSelection_88__Fun extends Function
{
	public  ListItemSelectionDelegateImpl_processSelection_88__Fun(ListItemSelectionDelegateImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		owner.mMutex.acquire();
		this.owner.mIsDeleteThroughEditMode = true;
		if (( this.owner.mSelectionMap != null )) {
			this.owner.processSelectedItems(this.owner.mSelectionMap, null);
		}
		
		owner.mMutex.release();
		
		return null;
	}
	
	
	public ListItemSelectionDelegateImpl owner;
	
}
