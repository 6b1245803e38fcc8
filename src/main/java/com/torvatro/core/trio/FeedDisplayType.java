// Trio enum FeedDisplayType of the wire protocol; its wire names and numbers are in FeedDisplayTypeUtils.
package com.torvatro.core.trio;

public enum FeedDisplayType
{
	QUICK
}
