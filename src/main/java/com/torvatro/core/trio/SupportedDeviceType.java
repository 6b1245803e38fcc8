// Trio enum SupportedDeviceType of the wire protocol; its wire names and numbers are in SupportedDeviceTypeUtils.
package com.torvatro.core.trio;

public enum SupportedDeviceType
{
	
}
