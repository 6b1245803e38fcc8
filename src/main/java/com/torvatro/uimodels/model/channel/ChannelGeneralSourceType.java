/*
 * General kinds of channel source; UNKNOWN also covers a model without a channel.
 */
package com.torvatro.uimodels.model.channel;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ChannelGeneralSourceType
{
	ANTENNA,
	CABLE,
	IP_STREAM,
	SATELLITE,
	UNKNOWN
}
