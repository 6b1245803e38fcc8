/*
 * One prompt action: it can be run, and it reports its action type.
 */
package com.torvatro.uimodels.model.scheduling;

public interface TunerResolverPromptAction extends haxe.lang.IHxObject
{
	public void execute();
	public com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionType getActionType();
}
