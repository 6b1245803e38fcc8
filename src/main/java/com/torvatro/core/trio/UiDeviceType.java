// Trio enum UiDeviceType of the wire protocol; its wire names and numbers are in UiDeviceTypeUtils.
package com.torvatro.core.trio;

public enum UiDeviceType
{
	
}
