/*
 * A zero-argument function bound to a SubscribeActionImpl. It sets ignoreConflicts on the first
 * non-null task model, checking recording, season pass, wishlist and collection in that order, so
 * only one model is flagged. It then calls scheduleIt, even when all four models are null.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class SubscribeActionImpl_onAcceptOrRejectConflicts_1425__Fun extends Function
{
	public SubscribeActionImpl_onAcceptOrRejectConflicts_1425__Fun(SubscribeActionImpl subscribeAction)
	{
		super(0, 0);
		this.subscribeAction = subscribeAction;
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		if (this.subscribeAction.mRecordingTaskModel != null)
		{
			this.subscribeAction.mRecordingTaskModel.set_ignoreConflicts(true);
		}
		else if (this.subscribeAction.mSeasonPassTaskModel != null)
		{
			this.subscribeAction.mSeasonPassTaskModel.set_ignoreConflicts(true);
		}
		else if (this.subscribeAction.mWishListRecordTaskModel != null)
		{
			this.subscribeAction.mWishListRecordTaskModel.set_ignoreConflicts(true);
		}
		else if (this.subscribeAction.mCollectionTaskModel != null)
		{
			this.subscribeAction.mCollectionTaskModel.set_ignoreConflicts(true);
		}
		this.subscribeAction.scheduleIt();
		return null;
	}
	
	
	public SubscribeActionImpl subscribeAction;
}
