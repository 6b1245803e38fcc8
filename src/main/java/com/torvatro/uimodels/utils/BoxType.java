package com.torvatro.uimodels.utils;

/**
 * The box families DeviceUtils.getBoxType tells apart by the prefix of a TSN (UNDEFINED for any other).
 */
public enum BoxType
{
	UNDEFINED,
	SERIES_2,
	SERIES_3,
	LEGO,
	LEO,
	PREROAMIO,
	PACE,
	MINOS,
	ROAMIO
}
