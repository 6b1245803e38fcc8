package com.torvatro.uimodels.model.stream.sideload;

/**
 * Video quality of a download.
 */
public enum SideLoadingOptionQualityLevel
{
	BASIC, MEDIUM, BEST

}
