/*
 * Set-top box kind as a parameterised enum: TiVo (index 0) and AppleTV (1) are shared instances
 * without parameters. Android (2) wraps an AndroidSetTopBoxModel at params[0], which DeviceMock
 * reads to pick manufacturer and OS names.
 */
package com.torvatro.platform.device;

/**
	The type of set top box.
**/
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SetTopBoxType extends haxe.lang.ParamEnum
{
	public SetTopBoxType(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"TiVo", "AppleTV", "Android"};
	
	public @Override java.lang.String getTag()
	{
		return __hx_constructs[this.index];
	}
	
	
	public static final SetTopBoxType TiVo = new SetTopBoxType(0, null);
	
	public static final SetTopBoxType AppleTV = new SetTopBoxType(1, null);
	
	public static SetTopBoxType Android(com.torvatro.platform.device.AndroidSetTopBoxModel model)
	{
		return new SetTopBoxType(2, new java.lang.Object[]{model});
	}
	
	
}
