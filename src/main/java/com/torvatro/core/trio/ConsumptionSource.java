// Trio enum ConsumptionSource of the wire protocol; its wire names and numbers are in ConsumptionSourceUtils.
package com.torvatro.core.trio;

public enum ConsumptionSource
{
	ALL, LINEAR, ON_DEMAND
}
