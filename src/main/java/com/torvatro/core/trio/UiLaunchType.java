// Trio enum UiLaunchType of the wire protocol; its wire names and numbers are in UiLaunchTypeUtils.
package com.torvatro.core.trio;

public enum UiLaunchType
{
	DEEP_LINK, TOP_LEVEL
}
