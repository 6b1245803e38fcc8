package com.torvatro.uimodels.model.contentmodel;

/**
 * Action kind an extended action converts to.
 */
public enum ExtendedActionType
{
	UNKNOWN, WATCH_ON_DEVICE, WATCH_FROM_PROVIDER, WATCH_PREVIEW

}
