package com.torvatro.uimodels.model.explore;

/**
 * Filter of the explore screen's action list.
 */
public enum ExploreActionsFilter
{
	EPISODES, CAST, DOWNLOADS, MY_EPISODES, RECORDINGS, CLOUD_RECORDINGS, ON_DEMAND_EPISODES

}
