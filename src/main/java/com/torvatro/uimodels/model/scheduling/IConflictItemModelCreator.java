/*
 * Declares a single conversion from a ConflictIntermediateItem to a ConflictItem.
 */
package com.torvatro.uimodels.model.scheduling;

public interface IConflictItemModelCreator extends haxe.lang.IHxObject
{
	public  com.torvatro.uimodels.model.scheduling.ConflictItem createConflictItem(com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem item);
	
}
