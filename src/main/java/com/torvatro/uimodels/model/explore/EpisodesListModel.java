/*
 * Episode list model whose view type, sort and season can each be read and set.
 * getEpisodesListItem returns the row at a client index, given a highlight flag. isSeasonSelected
 * reports whether a season has been chosen.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface EpisodesListModel extends IHxObject, ListModelBase{
	public void setViewType( com.torvatro.uimodels.model.myshows.OnePassViewType viewType );

	public com.torvatro.uimodels.model.myshows.OnePassSort getSort( );

	public void setSort( com.torvatro.uimodels.model.myshows.OnePassSort sort );

	public com.torvatro.uimodels.model.myshows.OnePassViewType getViewType( );

	public void setSeason( com.torvatro.uimodels.model.SeasonPickerListItemModel season );

	public boolean isSeasonSelected( );

	public com.torvatro.uimodels.model.explore.EpisodesListItemModel getEpisodesListItem( int clientIndex, boolean highlighted );

	public com.torvatro.uimodels.model.SeasonPickerListItemModel getSeason( );

}
