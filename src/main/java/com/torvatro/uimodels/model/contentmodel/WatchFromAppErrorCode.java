package com.torvatro.uimodels.model.contentmodel;

/**
 * Error reported when watching in a partner app fails.
 */
public enum WatchFromAppErrorCode
{
	UNKNOWN

}
