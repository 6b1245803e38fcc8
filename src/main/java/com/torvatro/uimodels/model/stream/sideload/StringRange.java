package com.torvatro.uimodels.model.stream.sideload;

/**
 * A span of a string: where it starts and how many characters it covers. VideoSideLoading uses it
 * to mark the CODECS value on an #EXT-X-STREAM-INF line.
 */
public class StringRange extends haxe.lang.HxObject
{
	public StringRange(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public StringRange()
	{
		com.torvatro.uimodels.model.stream.sideload.StringRange.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_StringRange(this);
	}
	
	
	/**
	 * Starts at location 0 with length 0.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_StringRange(com.torvatro.uimodels.model.stream.sideload.StringRange __hx_this)
	{
		__hx_this.location = 0;
		__hx_this.length = 0;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.stream.sideload.StringRange(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.stream.sideload.StringRange();
	}
	
	
	public int location;
	
	public int length;
	
	public int get_location()
	{
		return this.location;
	}
	
	
	public int set_location(int value)
	{
		this.location = value;
		return value;
	}
	
	
	public int set_length(int value)
	{
		this.length = value;
		return value;
	}
	
	
}
