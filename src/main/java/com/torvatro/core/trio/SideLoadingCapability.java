// Trio enum SideLoadingCapability of the wire protocol; its wire names and numbers are in SideLoadingCapabilityUtils.
package com.torvatro.core.trio;

public enum SideLoadingCapability
{
	IN_HOME, OUT_OF_HOME, PREMIUM_CONTENT
}
