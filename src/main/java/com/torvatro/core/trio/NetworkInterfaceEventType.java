// Trio enum NetworkInterfaceEventType of the wire protocol; its wire names and numbers are in NetworkInterfaceEventTypeUtils.
package com.torvatro.core.trio;

public enum NetworkInterfaceEventType
{
	DEVICE, DEVICE_STATE
}
