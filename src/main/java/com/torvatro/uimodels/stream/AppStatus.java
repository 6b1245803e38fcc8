package com.torvatro.uimodels.stream;

/**
 * Application event that the watch-content logger records.
 */
public enum AppStatus
{
	FOREGROUND, BACKGROUND, MEMORYWARNING

}
