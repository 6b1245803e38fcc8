/*
 * A single executable choice offered by a prompt, run through execute.
 */
package com.torvatro.uimodels.model.scheduling;

public interface PromptAction extends haxe.lang.IHxObject
{
	public  void execute();
	
	
}
