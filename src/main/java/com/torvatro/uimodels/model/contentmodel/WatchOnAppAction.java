/*
 * Contract for an action that plays content by launching an external app.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface WatchOnAppAction extends haxe.lang.IHxObject
{
	void executeWatchOnAppAction();
}
