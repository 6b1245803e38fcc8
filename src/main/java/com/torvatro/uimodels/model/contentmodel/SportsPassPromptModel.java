/*
 * Read-only view of a sports-pass prompt: an indexed list of actions plus the ActionType that
 * opened it.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface SportsPassPromptModel extends haxe.lang.IHxObject
{
	public abstract  int getActionCount();
	
	public abstract  com.torvatro.uimodels.model.scheduling.SportsPassPromptAction getAction(int index);
	
	public abstract  com.torvatro.uimodels.model.contentmodel.ActionType getActionType();
	
}
