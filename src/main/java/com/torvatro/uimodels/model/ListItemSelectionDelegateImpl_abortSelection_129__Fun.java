/*
 * Zero-argument function holding abortSelection's body: under the owner's mutex it cleans up the
 * selection only when a selection map exists, and otherwise does nothing.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public  class ListItemSelectionDelegateImpl_abortSelection_129__Fun extends Function
{
	public  ListItemSelectionDelegateImpl_abortSelection_129__Fun(ListItemSelectionDelegateImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		owner.mMutex.acquire();
		if (( this.owner.mSelectionMap != null )) {
			this.owner.cleanupSelection();
		}
		
		owner.mMutex.release();
		
		return null;
	}
	
	
	public ListItemSelectionDelegateImpl owner;
	
}
