package com.torvatro.uimodels.stream;

/**
 * Tuner signal strength, weakest first (SignalStrengthLevelEnumUtil.fromSignalStrength).
 */
public enum SignalStrengthLevelEnum
{
	LEVEL_1, LEVEL_2, LEVEL_3

}
