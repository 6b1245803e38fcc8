/*
 * Model for a list of explore action filters. It gives the filter count and each filter by index.
 * It tracks the selected filter and that filter's index, and says whether the selection supports
 * edit, sort and a seasons picker.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface ContentFiltersListModel extends IHxObject, IModel{
	public void setSelectedExploreFilter( com.torvatro.uimodels.model.explore.ExploreActionsFilter selectedFilter );

	public com.torvatro.uimodels.model.explore.ExploreActionsFilter getSelectedExploreFilter( );

	public int getSelectedExploreFilterIndex( );

	public com.torvatro.uimodels.model.explore.ExploreActionsFilter getFilterListItem( int filterIndex );

	public int getCount( );

	public boolean selectedFilterSupportsEdit( );

	public boolean selectedFilterSupportsSort( );

	public boolean selectedFilterSupportsSeasonsPicker( );

}
