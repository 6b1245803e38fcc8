/*
 * Zero-argument function holding beginSelection's body, run under the owner's mutex; it acts only
 * when no selection map exists, so calling it again during selection mode does nothing.
 */
package com.torvatro.uimodels.model;

import haxe.ds.StringMap;
import haxe.lang.Function;

public  class ListItemSelectionDelegateImpl_beginSelection_47__Fun extends Function
{
	public  ListItemSelectionDelegateImpl_beginSelection_47__Fun(ListItemSelectionDelegateImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		owner.mMutex.acquire();
		if (( this.owner.mSelectionMap == null )) {
			if (( this.owner.mSelectionListner != null )) {
				this.owner.mSelectionListner.onSelectionStart();
			}
			
			// A non-null map is what the abort, commit and process functions test to see whether
			// selection mode is active.
			this.owner.mSelectionMap = new StringMap<>();
			this.owner.mSelectionCount = 0;
			this.owner.mListModel.notifySelectionModeStarted();
			this.owner.mListModel.freezeUpdates(true);
			if (( this.owner.mSelectionListner != null )) {
				this.owner.mSelectionListner.onSelectionCount(this.owner.mSelectionCount);
			}
			
		}
		
		owner.mMutex.release();
		
		return null;
	}
	
	
	public ListItemSelectionDelegateImpl owner;
	
}
