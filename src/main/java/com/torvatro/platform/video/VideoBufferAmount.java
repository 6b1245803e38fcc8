/*
 * Buffer size expressed either as a duration in seconds or as a byte count. Each constructor
 * stores its single argument in a one-element parameter array.
 */
package com.torvatro.platform.video;

public class VideoBufferAmount extends haxe.lang.ParamEnum
{
	public   VideoBufferAmount(int _hx_index, java.lang.Object[] _hx_params)
	{
		super(_hx_index, _hx_params);
	}
	
	
	/**
	 * Built with index 1 although declared first, because "AMOUNT" is entry 1 in __hx_constructs;
	 * getTag relies on that match.
	 */
	public static   com.torvatro.platform.video.VideoBufferAmount AMOUNT(int bytes)
	{
		return new com.torvatro.platform.video.VideoBufferAmount(1, new java.lang.Object[]{bytes});
	}
	
	
	/**
	 * Index 0 matches "DURATION" at entry 0; the seconds value is stored boxed as a Double.
	 */
	public static   com.torvatro.platform.video.VideoBufferAmount DURATION(double seconds)
	{
		return new com.torvatro.platform.video.VideoBufferAmount(0, new java.lang.Object[]{seconds});
	}
	
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"DURATION", "AMOUNT"};
	@Override
	public   java.lang.String getTag()
	{
		return com.torvatro.platform.video.VideoBufferAmount.__hx_constructs[this.index];
	}
	
	
}
