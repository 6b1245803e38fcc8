package com.torvatro.uimodels.stream;

/**
 * Streaming video quality mode; VideoModeEnumUtil maps it to bit rates and settings.
 */
public enum VideoModeEnum
{
	DEFAULT, ABR, GOOD, MEDIUM, BEST

}
