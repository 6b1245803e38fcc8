/*
 * Defines the four failure reasons of the WAN address and location lookup as fixed instances with
 * indices 0 to 3, and getTag turns an instance's index back into its name.
 */
package com.torvatro.uimodels.model.businessrules;

/**
 * Why the last WAN address or location lookup failed; None when it did not.
 * Each constant's index is its position in __hx_constructs.
 */
public  class WanIpAddressLocationError extends haxe.lang.Enum
{
	public WanIpAddressLocationError(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.businessrules.WanIpAddressLocationError None = new com.torvatro.uimodels.model.businessrules.WanIpAddressLocationError(0);

	public static final com.torvatro.uimodels.model.businessrules.WanIpAddressLocationError NoDevice = new com.torvatro.uimodels.model.businessrules.WanIpAddressLocationError(1);

	public static final com.torvatro.uimodels.model.businessrules.WanIpAddressLocationError MyWanIpAddressGet = new com.torvatro.uimodels.model.businessrules.WanIpAddressLocationError(2);

	public static final com.torvatro.uimodels.model.businessrules.WanIpAddressLocationError InHomeLocation = new com.torvatro.uimodels.model.businessrules.WanIpAddressLocationError(3);


	/**
	 * The name is looked up by index, so an instance built with an index outside 0 to 3 makes this
	 * throw ArrayIndexOutOfBoundsException.
	 */
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.businessrules.WanIpAddressLocationError.__hx_constructs[this.index];
	}

	/**
	 * The order must match the constructor indices above; for example, MyWanIpAddressGet has index
	 * 2, so its tag is entry 2 of this array.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"None", "NoDevice", "MyWanIpAddressGet", "InHomeLocation"};

}
