package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

/**
* Notified when a OnePass subscribe or unsubscribe action is completed.
**/
public interface ISubscribeOrUnsubscribeOnePassInternalListener extends IHxObject {
	/**
	 * FeedListItemSelectionDelegate also calls this itself to skip items that need no change.
	 */
	public void  onSubscribeOrUnsubscribeDone() ;
}
