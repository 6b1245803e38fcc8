/*
 * Holds one reading in three fields that the constructor sets and the DiskMeterData getters return
 * as they are.
 */
package com.torvatro.uimodels.model.diskmeter;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One reading of a disk meter: which meter it is, how full it is in percent, and the free bytes.
 */
public class DiskMeterDataImpl extends HxObject implements DiskMeterData
{
	public DiskMeterDataImpl(EmptyObject empty)
	{
	}
	
	
	public DiskMeterDataImpl(DiskMeterType type, int percentage, double freeBytes)
	{
		com.torvatro.uimodels.model.diskmeter.DiskMeterDataImpl.__hx_ctor_com_torvatro_uimodels_model_diskmeter_DiskMeterDataImpl(this, type, percentage, freeBytes);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_diskmeter_DiskMeterDataImpl(com.torvatro.uimodels.model.diskmeter.DiskMeterDataImpl __hx_this, DiskMeterType type, int percentage, double freeBytes)
	{
		__hx_this.mDiskMeterType = type;
		__hx_this.mPercentage = percentage;
		__hx_this.mFreeBytes = freeBytes;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.diskmeter.DiskMeterDataImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.diskmeter.DiskMeterDataImpl(((DiskMeterType) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toDouble(arr.__get(2)));
	}
	
	
	public DiskMeterType mDiskMeterType;
	
	public int mPercentage;
	
	/**
	 * Kept as a double, which can hold byte counts beyond the int range.
	 */
	public double mFreeBytes;
	
	@Override
	public DiskMeterType getDiskMeterType()
	{
		return this.mDiskMeterType;
	}
	
	
	@Override
	public int getPercentage()
	{
		return this.mPercentage;
	}
	
	
	@Override
	public double getFreeBytes()
	{
		return this.mFreeBytes;
	}
	
	
}
