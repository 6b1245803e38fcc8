/*
 * Adds to the My Shows list item contract a single query telling whether a cloud item can be
 * watched.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface CloudMyShowsListItemModel extends IHxObject, MyShowsListItemModel
{
	abstract public boolean isAvailableToWatch();
	

}
