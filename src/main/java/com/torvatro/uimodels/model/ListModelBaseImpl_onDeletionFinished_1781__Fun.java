/*
 * Counts down in-flight express deletions; the last one to finish clears the in-progress flag,
 * unfreezes updates and restarts the model. A count already at zero is ignored.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public  class ListModelBaseImpl_onDeletionFinished_1781__Fun extends Function
{
	public  ListModelBaseImpl_onDeletionFinished_1781__Fun(ListModelBaseImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		if (( this.owner.mDeletingItemsCnt > 0 )) {
			--this.owner.mDeletingItemsCnt;
			if (( this.owner.mDeletingItemsCnt == 0 )) {
				this.owner.mIsExpressDeleteInProgress = false;
				this.owner.freezeUpdates(false);
				this.owner.start();
			}
			
		}
		
		return null;
	}
	
	
	public ListModelBaseImpl owner;
	
}
