package com.torvatro.shim.db;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One typed column value of a database row: an int, a string or a float, and its type.
 */
public class DbItemModelImpl extends HxObject implements DbItemModel
{
	public DbItemModelImpl(EmptyObject empty)
	{
	}
	
	
	public DbItemModelImpl(DbItemType optionType, Object value)
	{
		DbItemModelImpl.__hx_ctor_com_torvatro_shim_db_DbItemModelImpl(this, optionType, value);
	}
	
	
	public static void __hx_ctor_com_torvatro_shim_db_DbItemModelImpl(DbItemModelImpl __hx_this, DbItemType optionType, Object value)
	{
		__hx_this.mOptionType = optionType;
		__hx_this.mValue = value;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DbItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * arr[0] is the type and arr[1] the value, in the same order as the two-argument constructor.
	 */
	public static Object __hx_create(Array arr)
	{
		return new DbItemModelImpl(((DbItemType) (arr.__get(0)) ), arr.__get(1));
	}
	
	
	@Override public int getIntValue()
	{
		return (this.mValue == null) ? 0 : haxe.lang.Runtime.toInt(this.mValue);
	}
	
	
	@Override public String getStringValue()
	{
		return (this.mValue == null) ? null : haxe.lang.Runtime.toString(this.mValue);
	}
	
	
	/**
	 * Booleans are stored as the int 1 or 0.
	 */
	@Override public boolean getBoolValue()
	{
		// A null value reads as false, since getIntValue gives 0 for it.
		return this.getIntValue() != 0;
	}
	
	
	@Override public double getFloatValue()
	{
		return (this.mValue == null) ? 0.0 : haxe.lang.Runtime.toDouble(this.mValue);
	}
	
	
	@Override public DbItemType getOptionType()
	{
		return this.mOptionType;
	}
	
	
	public DbItemType mOptionType;
	
	public Object mValue;
	
}
