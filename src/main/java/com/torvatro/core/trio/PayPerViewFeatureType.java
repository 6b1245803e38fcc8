// Trio enum PayPerViewFeatureType of the wire protocol; its wire names and numbers are in PayPerViewFeatureTypeUtils.
package com.torvatro.core.trio;

public enum PayPerViewFeatureType
{
	CALL_AHEAD_PAY_PER_VIEW, IMPULSE_PAY_PER_VIEW, IP_PAY_PER_VIEW
}
