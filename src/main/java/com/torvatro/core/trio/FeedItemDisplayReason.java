// Trio enum FeedItemDisplayReason of the wire protocol; its wire names and numbers are in FeedItemDisplayReasonUtils.
package com.torvatro.core.trio;

public enum FeedItemDisplayReason
{
	FRESH, RETURN, SCROLL
}
