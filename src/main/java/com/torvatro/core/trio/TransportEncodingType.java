// Trio enum TransportEncodingType of the wire protocol; its wire names and numbers are in TransportEncodingTypeUtils.
package com.torvatro.core.trio;

public enum TransportEncodingType
{
	UNKNOWN, DASH_TRANSPORT_STREAM, HLS_TRANSPORT_STREAM, SMOOTH_TRANSPORT_STREAM
}
