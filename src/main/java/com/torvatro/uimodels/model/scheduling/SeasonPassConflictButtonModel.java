/*
 * Pairs a season-pass conflict button type with a conflict type.
 */
package com.torvatro.uimodels.model.scheduling;

public interface SeasonPassConflictButtonModel extends haxe.lang.IHxObject
{
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonType getButtonType();
	
	
	public  com.torvatro.uimodels.model.scheduling.ConflictType getConflictType();
	
	
}
