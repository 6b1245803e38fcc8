// Trio enum SettingGroup of the wire protocol; its wire names and numbers are in SettingGroupUtils.
package com.torvatro.core.trio;

public enum SettingGroup
{
	DISPLAY, PARENTAL_CONTROLS, SYSTEM_INFO, RECORDING, AUDIO, BLOCKED_STATIONS_LIST, FAVORITE_STATIONS_LIST, STANDBY_MODE, VIDEO
}
