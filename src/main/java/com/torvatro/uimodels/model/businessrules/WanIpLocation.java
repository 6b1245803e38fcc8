package com.torvatro.uimodels.model.businessrules;

/**
 * Whether the device's WAN address lies in the home location, the region or the blacklist; Unknown until the location lookup answers.
 * Each constant's index is its position in __hx_constructs.
 */
public  class WanIpLocation extends haxe.lang.Enum
{
	public WanIpLocation(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.businessrules.WanIpLocation Unknown = new com.torvatro.uimodels.model.businessrules.WanIpLocation(0);

	public static final com.torvatro.uimodels.model.businessrules.WanIpLocation In = new com.torvatro.uimodels.model.businessrules.WanIpLocation(1);

	public static final com.torvatro.uimodels.model.businessrules.WanIpLocation Out = new com.torvatro.uimodels.model.businessrules.WanIpLocation(2);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.businessrules.WanIpLocation.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"Unknown", "In", "Out"};

}
