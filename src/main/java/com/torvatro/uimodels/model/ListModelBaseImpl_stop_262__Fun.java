/*
 * Holds stop's body: under the owner's mutex it destroys the minder and resets the model to idle,
 * with no windows, zero speed, STOPPED state, an unknown previous selection and no fetch request
 * map.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;
import haxe.root.Array;

public  class ListModelBaseImpl_stop_262__Fun extends Function
{
	public  ListModelBaseImpl_stop_262__Fun(ListModelBaseImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		this.owner.mMutex.acquire();
		this.owner.destroyMinder();
		this.owner.mCurrentWindows = new Array<FetchWindow>(new FetchWindow[]{});
		this.owner.mOnlyNotifyCurrentWindows = false;
		this.owner.mSpeed = 0.0;
		this.owner.mRunningState = ModelRunningState.STOPPED;
		this.owner.mPreviousSelectedItemIndex = ListModelBaseImpl.UNKNOWN_INDEX;
		this.owner.mFetchRequestMap = null;
		this.owner.mMutex.release();
		return null;
	}
	
	
	public ListModelBaseImpl owner;
	
}
