// Trio enum ChannelSourceType of the wire protocol; its wire names and numbers are in ChannelSourceTypeUtils.
package com.torvatro.core.trio;

public enum ChannelSourceType
{
	CABLE, IP_STREAM, SATELLITE, TERRESTRIAL, UNKNOWN, ATSC, ATSC_BOX, ROOF_TOP, DBS, DIRECTV, CABLE_BOX, DIGITAL_CABLE
}
