/*
 * Item that reports its list position, a selection count and a unique identifier string.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface SelectableListItem extends IHxObject
{
	public int getPosition();
	
	public int getSelectionCount();
	
	public String getSelectableItemUniqueId();
	
}
