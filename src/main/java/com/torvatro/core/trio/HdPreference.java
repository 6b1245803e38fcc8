// Trio enum HdPreference of the wire protocol; its wire names and numbers are in HdPreferenceUtils.
package com.torvatro.core.trio;

public enum HdPreference
{
	ALWAYS, ALWAYS_HD_OR_UHD, ALWAYS_UHD, NEVER, PREFER, PREFER_UHD
}
