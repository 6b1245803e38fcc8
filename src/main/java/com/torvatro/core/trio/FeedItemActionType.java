// Trio enum FeedItemActionType of the wire protocol; its wire names and numbers are in FeedItemActionTypeUtils.
package com.torvatro.core.trio;

public enum FeedItemActionType
{
	SELECT
}
