/*
 * Callbacks that report, by action type, that an action started, passed or failed.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface ActionPostExecute extends IHxObject {
	public void actionStarted(ActionType action) ;
	public void actionPassed(ActionType action) ;
	public void actionFailed(ActionType action) ;
}
