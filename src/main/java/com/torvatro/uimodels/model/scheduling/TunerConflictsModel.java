/*
 * Read-only view of a tuner-conflict prompt: its body text and the positive and negative actions
 * it offers.
 */
package com.torvatro.uimodels.model.scheduling;

public interface TunerConflictsModel extends haxe.lang.IHxObject
{
	public com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModel getBodyTextModel();
	public com.torvatro.uimodels.model.scheduling.TunerResolverPromptAction getNegativeAction();
	public com.torvatro.uimodels.model.scheduling.TunerResolverPromptAction getPositiveAction();
}
