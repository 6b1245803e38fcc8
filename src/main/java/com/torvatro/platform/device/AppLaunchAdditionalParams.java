package com.torvatro.platform.device;

/**
 * Extra deep-link parameters for a partner app. AppLaunchParamsUtil writes each key under its
 * constructor name.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum AppLaunchAdditionalParams
{
	NETFLIX_SOURCE_TYPE, NETFLIX_TRACK_ID, NETFLIX_SOURCE_TYPE_PAYLOAD
}
