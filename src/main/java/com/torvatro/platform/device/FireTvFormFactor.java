/*
 * Form factor as a parameterised enum: Stick boxes its int generation into params[0], and Puck is
 * one shared instance with null parameters.
 */
package com.torvatro.platform.device;

/**
	Form factor of a Fire TV device.
**/
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FireTvFormFactor extends haxe.lang.ParamEnum
{
	public FireTvFormFactor(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"Stick", "Puck"};
	
	public @Override java.lang.String getTag()
	{
		return __hx_constructs[this.index];
	}
	
	
	public static FireTvFormFactor Stick(int generation)
	{
		return new FireTvFormFactor(0, new java.lang.Object[]{generation});
	}
	
	public static final FireTvFormFactor Puck = new FireTvFormFactor(1, null);
	
	
}
