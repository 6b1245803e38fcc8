/*
 * Distinguishes two set-top box models. Index 0 carries a form-factor argument and is built per
 * call, while AndroidTv, index 1, is one shared instance with no arguments. getTag returns the
 * matching name from __hx_constructs.
 */
package com.torvatro.platform.device;

public class AndroidSetTopBoxModel extends haxe.lang.ParamEnum
{

	public AndroidSetTopBoxModel(int index, java.lang.Object[] p)
	{
		super(index, p);
	}


	public static com.torvatro.platform.device.AndroidSetTopBoxModel FireTv(com.torvatro.platform.device.FireTvFormFactor form)
	{
		return new com.torvatro.platform.device.AndroidSetTopBoxModel(0, new java.lang.Object[]{form});
	}


	public static final com.torvatro.platform.device.AndroidSetTopBoxModel AndroidTv;

	@Override
	public java.lang.String getTag()
	{
		return com.torvatro.platform.device.AndroidSetTopBoxModel.__hx_constructs[index];
	}


	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"FireTv", "AndroidTv"};
	static
	{
		AndroidTv = new com.torvatro.platform.device.AndroidSetTopBoxModel(1, null);
	}


}
