/*
 * Holds only a DbItemType, and getOptionType returns it. Its value getters return fixed defaults
 * whatever that type is, so a subclass that backs one kind of value overrides just that getter.
 * The __hx_ methods expose mType and the five getters by name.
 */
package com.torvatro.shim.db;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Base of the typed database items. It keeps the item's type; each subclass overrides the one
 * value getter that it backs, and the others answer the empty value of their type.
 */
public class DbBaseItem extends HxObject implements DbItemModel
{
	/**
	 * Leaves mType null, so getOptionType answers null until mType is set.
	 */
	public DbBaseItem(EmptyObject empty)
	{
	}
	
	
	public DbBaseItem(DbItemType type)
	{
		__hx_ctor_com_torvatro_shim_db_DbBaseItem(this, type);
	}
	
	
	public static void __hx_ctor_com_torvatro_shim_db_DbBaseItem(com.torvatro.shim.db.DbBaseItem __hx_this, DbItemType type)
	{
		__hx_this.mType = type;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DbBaseItem(EmptyObject.EMPTY);
	}
	
	
	/**
	 * arr[0] is cast to DbItemType without a check.
	 */
	public static Object __hx_create(Array arr)
	{
		return new DbBaseItem((DbItemType) (arr.__get(0)));
	}
	
	
	public DbItemType mType;
	
	/**
	 * The getters ignore mType. For example, an item built with INT_VALUE still reads 0 from
	 * getIntValue unless a subclass overrides it.
	 */
	public int getIntValue()
	{
		return 0;
	}
	
	
	public String getStringValue()
	{
		return null;
	}
	
	
	public boolean getBoolValue()
	{
		return false;
	}
	
	
	public double getFloatValue()
	{
		return 0.0;
	}
	
	
	public DbItemType getOptionType()
	{
		return this.mType;
	}
	
	
	/**
	 * Each of the five getter names returns a Closure naming the same method, which
	 * __hx_invokeField later dispatches.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mType":
			{
				return this.mType;
			}
			
			case "getIntValue":
			case "getStringValue":
			case "getBoolValue":
			case "getFloatValue":
			case "getOptionType":
			{
				return new Closure(this, field);
			}
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Only mType can be set by name, and the value is cast to DbItemType.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mType":
			{
				this.mType = (DbItemType) (value);
				return value;
			}
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getIntValue":
			{
				return this.getIntValue();
			}
			
			case "getStringValue":
			{
				return this.getStringValue();
			}
			
			case "getBoolValue":
			{
				return this.getBoolValue();
			}
			
			case "getFloatValue":
			{
				return this.getFloatValue();
			}
			
			case "getOptionType":
			{
				return this.getOptionType();
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	/**
	 * Adds mType before the base class adds its field names.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mType");
		super.__hx_getFields(baseArr);
	}
	
	
}
