/*
 * Adds to the My Shows list model an accessor that returns an item as a cloud list item.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface CloudMyShowsListModel extends IHxObject, MyShowsListModel
{
	abstract public CloudMyShowsListItemModel getCloudMyShowsListItem(int i,boolean useOverrides);
}
