// Trio enum TuningResolverMessageType of the wire protocol; its wire names and numbers are in TuningResolverMessageTypeUtils.
package com.torvatro.core.trio;

public enum TuningResolverMessageType
{
	CHANNEL_SPECIFIC, SYSTEM, UNSPECIFIED, USER_INACTIVITY
}
