/*
 * Zero-argument function holding commitSelection's body: under the owner's mutex, when a selection
 * map exists, it processes the selected items first and cleans up the selection after.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public  class ListItemSelectionDelegateImpl_commitSelection_72__Fun extends Function
{
	public  ListItemSelectionDelegateImpl_commitSelection_72__Fun(ListItemSelectionDelegateImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		owner.mMutex.acquire();
		if (( this.owner.mSelectionMap != null )) {
			this.owner.processSelectedItems(this.owner.mSelectionMap, null);
			this.owner.cleanupSelection();
		}
		
		owner.mMutex.release();
		
		return null;
	}
	
	
	public ListItemSelectionDelegateImpl owner;
	
}
