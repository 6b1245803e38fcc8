// Trio enum EndUserMessageType of the wire protocol; its wire names and numbers are in EndUserMessageTypeUtils.
package com.torvatro.core.trio;

public enum EndUserMessageType
{
	NETWORK_PVR_ACCOUNT_STATUS_CHANGED
}
