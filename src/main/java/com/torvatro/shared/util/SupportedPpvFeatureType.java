package com.torvatro.shared.util;

/**
 * The pay-per-view purchase kinds a device supports (from its body config).
 */
public enum SupportedPpvFeatureType
{
	NONE,
	IP_IMPULSE,
	QAM_IMPULSE,
	ALL_IMPULSE,
	CALL_AHEAD
}
