// Trio enum SubscriptionType of the wire protocol; its wire names and numbers are in SubscriptionTypeUtils.
package com.torvatro.core.trio;

public enum SubscriptionType
{
	MIX, REPEATING_TIME_CHANNEL, SEASON_PASS, SINGLE_OFFER, SINGLE_TIME_CHANNEL, SUGGESTIONS, WISH_LIST, URL, SINGLE_BOOKMARK, RSS, PURCHASED_ASSET, PARTNER, ID_SET_CONSTANT, BODY_ONLY, BODY_OFFER, AD_MATCH
}
