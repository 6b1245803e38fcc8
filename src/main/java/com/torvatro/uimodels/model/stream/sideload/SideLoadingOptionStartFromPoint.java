package com.torvatro.uimodels.model.stream.sideload;

/**
 * Where a download starts: the beginning or the saved pause point.
 */
public enum SideLoadingOptionStartFromPoint
{
	BEGINNING, PAUSE_POINT

}
