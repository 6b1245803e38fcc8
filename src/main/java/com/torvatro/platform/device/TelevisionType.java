/*
 * Television kind with one case, Android at index 0, which wraps an AndroidTelevisionModel as its
 * only parameter; getTag maps the index back to that name.
 */
package com.torvatro.platform.device;

/**
	The type of television.
**/
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TelevisionType extends haxe.lang.ParamEnum
{
	public TelevisionType(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"Android"};
	
	public @Override java.lang.String getTag()
	{
		return __hx_constructs[this.index];
	}
	
	
	public static TelevisionType Android(com.torvatro.platform.device.AndroidTelevisionModel model)
	{
		return new TelevisionType(0, new java.lang.Object[]{model});
	}
	
	
}
