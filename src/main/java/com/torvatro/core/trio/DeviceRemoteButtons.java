// Trio enum DeviceRemoteButtons of the wire protocol; its wire names and numbers are in DeviceRemoteButtonsUtils.
package com.torvatro.core.trio;

public enum DeviceRemoteButtons
{
	THUMBS_BUTTONS
}
