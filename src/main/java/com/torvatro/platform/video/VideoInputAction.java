/*
 * What an input is doing. IDLE is one shared instance created at class load, while LIVE, carrying
 * whether buffering is paused, and RECORDING, carrying a recording id, build a new instance on
 * each call. Indices 0, 1 and 2 match the order of __hx_constructs, which getTag reads.
 */
package com.torvatro.platform.video;

public class VideoInputAction extends haxe.lang.ParamEnum
{
	public static final  com.torvatro.platform.video.VideoInputAction IDLE;
	public   VideoInputAction(int _hx_index, java.lang.Object[] _hx_params)
	{
		super(_hx_index, _hx_params);
	}
	
	
	/**
	 * Index 1 matches "LIVE"; the boolean is stored boxed as the only parameter.
	 */
	public static   com.torvatro.platform.video.VideoInputAction LIVE(boolean bufferingPaused)
	{
		return new com.torvatro.platform.video.VideoInputAction(1, new java.lang.Object[]{bufferingPaused});
	}
	
	
	public static   com.torvatro.platform.video.VideoInputAction RECORDING(com.torvatro.platform.video.VideoRecordingId id)
	{
		return new com.torvatro.platform.video.VideoInputAction(2, new java.lang.Object[]{id});
	}
	
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"IDLE", "LIVE", "RECORDING"};
	static
	{
		IDLE = new com.torvatro.platform.video.VideoInputAction(0, null);
	}
	
	
	@Override
	public   java.lang.String getTag()
	{
		return com.torvatro.platform.video.VideoInputAction.__hx_constructs[this.index];
	}
	
	
}
