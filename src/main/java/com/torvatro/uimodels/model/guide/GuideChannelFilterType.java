/*
 * The channel sets the guide can be limited to; setGuideChannelFilter takes one.
 */
package com.torvatro.uimodels.model.guide;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum GuideChannelFilterType
{
	ALL_CHANNELS,
	RECEIVED_CHANNELS,
	FAVORITE_CHANNELS,
	STREAMABLE_CHANNELS,
	LIVE_TV_APP_CHANNELS,
	DIGITAL_AND_RECEIVED_CHANNELS
}
