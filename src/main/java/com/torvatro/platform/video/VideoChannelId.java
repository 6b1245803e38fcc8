/*
 * Channel identifier with a single variant, TUNEABLE, at index 0.
 */
package com.torvatro.platform.video;

public class VideoChannelId extends haxe.lang.ParamEnum
{
	public   VideoChannelId(int _hx_index, java.lang.Object[] _hx_params)
	{
		super(_hx_index, _hx_params);
	}
	
	
	/**
	 * Stores the five arguments in this order as its parameters. minorChannel and frequency are
	 * typed Object, so callers can pass null for them, while majorChannel is a plain int and is
	 * always present.
	 */
	public static   com.torvatro.platform.video.VideoChannelId TUNEABLE(int majorChannel, java.lang.Object minorChannel, com.torvatro.platform.video.VideoInputSignalType signalType, java.lang.Object frequency, java.lang.String channelName)
	{
		return new com.torvatro.platform.video.VideoChannelId(0, new java.lang.Object[]{majorChannel, minorChannel, signalType, frequency, channelName});
	}
	
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"TUNEABLE"};
	@Override
	public   java.lang.String getTag()
	{
		return com.torvatro.platform.video.VideoChannelId.__hx_constructs[this.index];
	}
	
	
}
