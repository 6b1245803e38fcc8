/*
 * Two meter kinds as enum constants, CLOUD at index 0 and NONE at index 1, with getTag mapping an
 * index to its name through __hx_constructs.
 */
package com.torvatro.uimodels.model.diskmeter;

public  class DiskMeterType extends haxe.lang.Enum
{
	public DiskMeterType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.diskmeter.DiskMeterType CLOUD = new com.torvatro.uimodels.model.diskmeter.DiskMeterType(0);
	
	public static final com.torvatro.uimodels.model.diskmeter.DiskMeterType NONE = new com.torvatro.uimodels.model.diskmeter.DiskMeterType(1);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.diskmeter.DiskMeterType.__hx_constructs[this.index];
	}
	
	
	/**
	 * Names by index; the order here must match the indexes passed to the constants above.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"CLOUD", "NONE"};
	
}
