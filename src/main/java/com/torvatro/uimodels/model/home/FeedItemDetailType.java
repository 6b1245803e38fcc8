/*
 * Enumerates the kinds a feed item's details can have, plus UNKNOWN.
 */
package com.torvatro.uimodels.model.home;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum FeedItemDetailType
{
	AD_TYPE,
	APP_TYPE,
	CHANNEL_TYPE,
	COLLECTION_TYPE,
	CONTENT_TYPE,
	FEED_TYPE,
	OFFER_TYPE,
	PERSON_TYPE,
	RECORDING_TYPE,
	STATION_TYPE,
	TEAM_TYPE,
	UNKNOWN
}
