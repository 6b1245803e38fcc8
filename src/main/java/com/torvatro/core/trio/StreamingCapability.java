// Trio enum StreamingCapability of the wire protocol; its wire names and numbers are in StreamingCapabilityUtils.
package com.torvatro.core.trio;

public enum StreamingCapability
{
	IN_HOME_SIDE_LOADING, IN_HOME_STREAMING, OUT_OF_HOME_SIDE_LOADING, OUT_OF_HOME_STREAMING, PREMIUM_CONTENT_SIDE_LOADING
}
