// Trio enum MindAvailability of the wire protocol; its wire names and numbers are in MindAvailabilityUtils.
package com.torvatro.core.trio;

public enum MindAvailability
{
	AVAILABLE, BAD_CERTIFICATE, HOST_UNREACHABLE, HOST_UNRESOLVABLE, NETWORK_DISCONNECTED
}
