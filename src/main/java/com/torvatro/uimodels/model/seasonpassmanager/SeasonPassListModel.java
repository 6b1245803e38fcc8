/*
 * Season pass list contract: a change listener and orderable list that hands out rows by index,
 * with a boolean passed alongside, and gives its selection delegate.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

public interface SeasonPassListModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.IModelChangeListener, com.torvatro.uimodels.model.OrderableListModel
{
	com.torvatro.uimodels.model.ListItemSelectionDelegate getSelectionDelegate();
	com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListItemModel getSeasonPassListItem(int index, boolean listener);
	
}
