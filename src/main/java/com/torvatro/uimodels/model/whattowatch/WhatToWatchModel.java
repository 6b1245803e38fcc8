package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.uimodels.model.home.FeedListModel;

import haxe.lang.IHxObject;

/**
 * This is the main Data model for our new WhatToWatch screen
 *
 */
public interface WhatToWatchModel extends IHxObject
{
	
	/**
	 * Clean up
	 */
	void destroy();
	
	/**
	 * Get the carousel Data model
	 */
	WhatToWatchFeedListModel getWhatToWatchFeedListModel();
	
	/**
	* Call this method with the name of vertical. This will trigger a change to the carousel data model
	* @param verticalFeedName Name of the vertical
	*/
	void setVerticalFeedName(String verticalFeedName);
	
	/**
	 * Get the feed list data model which provides the category feed items for category rail
	 */
	FeedListModel getWhatToWatchVerticalListModel();
	
	/**
	 * Get the category rail data model
	 */
	FeedListModel getCategoryListModel();
	
	/**
	 * get the time frame filter for the screen
	 * @return TimeFrameFilter
	 */
	TimeFrameFilter getTimeFrameFilter();
}
