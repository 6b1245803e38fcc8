package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * @desc Internal interface for ListModel, not ment to be instantiated or used by client code
 */
public interface ListItemModelInternal extends IHxObject
{	
	/**
	 * @desc Returns true if this item has the data needed to display itself cached locally
	 * false otherwise.
	 * Return values false is only meaningful on query-based lists. 
	 */
	boolean hasLocalCache();
	
	/**
	 * @desc = Returns true if the list model calling this object based objects
	 * based on query should always post for data because the data could have 
	 * changed since the last time. Its also possible that the object is going 
	 * away outside the knowledge of the query. Such as if there is a SelectableListItem
	 * list item or your list item has an update ability
	 */
	boolean fetchEvenIfCached();
}
