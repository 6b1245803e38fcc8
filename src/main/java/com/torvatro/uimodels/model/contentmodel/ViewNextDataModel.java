/*
 * Declares the data a next-episode view reads: the series title, episode and season numbers for
 * the current and next episode, the next episode's title, and the argument model for playing it,
 * plus the inherited parental-control validation.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateProvider;
import com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel;

import haxe.lang.IHxObject;

public interface ViewNextDataModel extends IHxObject, ParentalControlValidateProvider
{
	String getSeriesTitle();
	int getCurrentEpisodeNumber();
	int getCurrentEpisodeSeasonNumber();
	String getNextEpisodeTitle();
	int getNextEpisodeNumber();
	int getNextEpisodeSeasonNumber();
	WatchVideoVodScreenArgumentModel getWatchVodVideoScreenArgumentModel();
}
