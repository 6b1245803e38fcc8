// Trio enum ViewSource of the wire protocol; its wire names and numbers are in ViewSourceUtils.
package com.torvatro.core.trio;

public enum ViewSource
{
	LIVE_TV, ON_DEMAND
}
