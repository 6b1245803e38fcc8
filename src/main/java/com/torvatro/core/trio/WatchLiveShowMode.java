// Trio enum WatchLiveShowMode of the wire protocol; its wire names and numbers are in WatchLiveShowModeUtils.
package com.torvatro.core.trio;

public enum WatchLiveShowMode
{
	NEXT_AFTER_NEXT, NOW_AND_NEXT
}
