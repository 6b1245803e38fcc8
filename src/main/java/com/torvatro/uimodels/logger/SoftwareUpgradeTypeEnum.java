/*
 * A two-value enum of upgrade kinds, with FORCED at index 0 and OPTIONAL at index 1. getTag looks
 * the index up in __hx_constructs, so FORCED.getTag() returns "FORCED", and that array's order
 * must match the indices.
 */
package com.torvatro.uimodels.logger;

public class SoftwareUpgradeTypeEnum extends haxe.lang.Enum
{
	/**
	 * The constructor is public and accepts any int; an index outside 0..1 makes getTag throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public SoftwareUpgradeTypeEnum(int index)
	{
		super(index);
	}
	
	
	@Override
	public  String getTag()
	{
		return __hx_constructs[this.index];
	}
	
	
	public static final SoftwareUpgradeTypeEnum FORCED = new com.torvatro.uimodels.logger.SoftwareUpgradeTypeEnum(0);
	public static final SoftwareUpgradeTypeEnum OPTIONAL = new com.torvatro.uimodels.logger.SoftwareUpgradeTypeEnum(1);
	public static final String[] __hx_constructs = new String[]{"FORCED", "OPTIONAL"};
}
