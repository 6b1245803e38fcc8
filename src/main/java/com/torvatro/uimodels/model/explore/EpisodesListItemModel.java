/*
 * Contract for a single episode row. It exposes season and episode numbers, the title model, play
 * progress, recording start and end positions, the first-aired date, a status indicator and new,
 * streaming and skip-segment flags. It also has two calls that log selection. hasPlayedPercent and
 * hasFirstAiredDate sit beside getPlayedPercent and getFirstAiredDate.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;

import haxe.lang.IHxObject;

public interface EpisodesListItemModel extends IHxObject, IContentProviderModel{
	public boolean hasPlayedPercent( );

	public com.torvatro.uimodels.common.TivoTitleModel getTitleModel( );

	public double getRecordingStartPosition( );

	public com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator getStatusIndicator( );

	public boolean isStreamingAvailable( );

	public boolean isNew( );

	public int getSeasonNum( );

	public int getPlayedPercent( );

	public void logDynamicItemSelect( );

	public void logItemSelectedEvent( );

	public double getFirstAiredDate( );

	public double getRecordingEndPosition( );

	public boolean hasSkipSegments( );

	public boolean hasFirstAiredDate( );

	public int getEpisodeNum( );

}
