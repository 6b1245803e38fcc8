package com.torvatro.shared.util;

/**
 * Provides UI code the trickplay restriction data, presented as a list model.
 * 
 * The individual items are RestrictionType.
 */
public interface TrickPlayRestrictionData extends haxe.lang.IHxObject, com.torvatro.uimodels.model.ListModelBase
{
	/**
	 * Returns the restriction at list index i.
	 */
	public abstract RestrictionType getRestriction(int i);

}
