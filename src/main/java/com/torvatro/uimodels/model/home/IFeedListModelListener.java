/*
 * Callback with one method, invoked when feed subscriptions have completed.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

public interface IFeedListModelListener extends IHxObject {
	public void onOnePassesSubscribed() ;
}
