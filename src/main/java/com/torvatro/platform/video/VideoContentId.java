/*
 * Content identifier with a single variant at index 0 that wraps one string id; each call builds a
 * new instance.
 */
package com.torvatro.platform.video;

public class VideoContentId extends haxe.lang.ParamEnum
{
	public   VideoContentId(int _hx_index, java.lang.Object[] _hx_params)
	{
		super(_hx_index, _hx_params);
	}
	
	
	public static   com.torvatro.platform.video.VideoContentId TRIO_CONTENT(java.lang.String id)
	{
		return new com.torvatro.platform.video.VideoContentId(0, new java.lang.Object[]{id});
	}
	
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"TRIO_CONTENT"};
	@Override
	public   java.lang.String getTag()
	{
		return com.torvatro.platform.video.VideoContentId.__hx_constructs[this.index];
	}
	
	
}
