// Trio enum FeedContentType of the wire protocol; its wire names and numbers are in FeedContentTypeUtils.
package com.torvatro.core.trio;

public enum FeedContentType
{
	FEED, MOVIE, SPORTS
}
