package com.torvatro.shared.util;

/**
 * The TV applications whose launch point URI a device can give.
 */
public enum AppLaunchPointType
{
	NETFLIX
}
