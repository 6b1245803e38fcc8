package com.torvatro.uimodels.model;

/**
 * Which feed a feed list shows: the predictions, or one of the fixed feeds (TV, movies, kids, recent activity). MdoUtil.getFeedNameFromPredictionFeed gives each its feed name.
 */
public enum PredictionFeed
{
	PREDICTIONS, BACKDOOR_TV, BACKDOOR_MOVIES, BACKDOOR_KIDS, BACKDOOR_RECENT_ACTIVITY

}
