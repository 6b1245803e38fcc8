// Trio enum WakeOnLanCapability of the wire protocol; its wire names and numbers are in WakeOnLanCapabilityUtils.
package com.torvatro.core.trio;

public enum WakeOnLanCapability
{
	SUPPORTS_RECEIVING_BODY_WAKE, SUPPORTS_SENDING_BODY_WAKE
}
