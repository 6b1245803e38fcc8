/*
 * Declares an action whose only method is executeGetAppAction.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface GetAppAction extends haxe.lang.IHxObject
{
	void executeGetAppAction();
}
