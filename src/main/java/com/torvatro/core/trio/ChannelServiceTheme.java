// Trio enum ChannelServiceTheme of the wire protocol; its wire names and numbers are in ChannelServiceThemeUtils.
package com.torvatro.core.trio;

public enum ChannelServiceTheme
{
	ADULT, RADIO
}
