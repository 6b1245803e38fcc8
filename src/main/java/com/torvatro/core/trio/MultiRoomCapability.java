// Trio enum MultiRoomCapability of the wire protocol; its wire names and numbers are in MultiRoomCapabilityUtils.
package com.torvatro.core.trio;

public enum MultiRoomCapability
{
	STREAM
}
