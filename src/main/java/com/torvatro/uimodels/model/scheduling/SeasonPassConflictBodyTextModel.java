/*
 * Pairs a season-pass conflict body-text type with a conflict type.
 */
package com.torvatro.uimodels.model.scheduling;

public interface SeasonPassConflictBodyTextModel extends haxe.lang.IHxObject
{
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextType getBodyTextType();
	
	
	public  com.torvatro.uimodels.model.scheduling.ConflictType getConflictType();
	
	
}
