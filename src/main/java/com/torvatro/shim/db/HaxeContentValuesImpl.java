/*
 * Keeps each column's item in mValues by name and the names in mKeys in first-put order. Size,
 * iteration, dumpColumnNames and dumpData all follow mKeys. The putX methods wrap a value with its
 * DbItemType. The getX methods convert it back and give 0, null or 0.0 for a missing column. Only
 * the constructor sets mIteratorIndex.
 */
package com.torvatro.shim.db;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One database row as typed column values, in the order the columns were put. hasNext/next walk
 * the column names once (the platform helper reads a row to be written that way).
 */
public class HaxeContentValuesImpl extends HxObject implements HaxeContentValues
{
	public HaxeContentValuesImpl(EmptyObject empty)
	{
	}
	
	
	public HaxeContentValuesImpl()
	{
		HaxeContentValuesImpl.__hx_ctor_com_torvatro_shim_db_HaxeContentValuesImpl(this);
	}
	
	
	/**
	 * All three fields must exist before any put; the walk starts at the first key.
	 */
	public static void __hx_ctor_com_torvatro_shim_db_HaxeContentValuesImpl(HaxeContentValuesImpl __hx_this)
	{
		__hx_this.mValues = new StringMap<DbItemModel>();
		__hx_this.mKeys = new Array<String>();
		__hx_this.mIteratorIndex = 0;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new HaxeContentValuesImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new HaxeContentValuesImpl();
	}
	
	
	public static HaxeContentValues createHaxeContentValues()
	{
		return new HaxeContentValuesImpl();
	}
	
	
	@Override public int size()
	{
		return this.mKeys.length;
	}
	
	
	@Override public boolean containsKey(String key)
	{
		return this.mValues.exists(key);
	}
	
	
	@Override public void putFloat(String key, double value)
	{
		this.put(key, new DbItemModelImpl(DbItemType.FLOAT_VALUE, value));
	}
	
	
	@Override public void putInt(String key, int value)
	{
		this.put(key, new DbItemModelImpl(DbItemType.INT_VALUE, value));
	}
	
	
	@Override public void putString(String key, String value)
	{
		this.put(key, new DbItemModelImpl(DbItemType.STRING_VALUE, value));
	}
	
	
	/**
	 * A repeated key replaces the item but keeps its first position. For example, put a=1, b=2,
	 * then a=3 leaves mKeys [a, b], and a reads 3.
	 */
	public void put(String key, DbItemModel item)
	{
		if (!this.mValues.exists(key))
		{
			this.mKeys.push(key);
		}
		
		this.mValues.set(key, item);
	}
	
	
	@Override public DbItemModel get(String key)
	{
		return this.mValues.get(key);
	}
	
	
	@Override public String getString(String key)
	{
		DbItemModel item = this.mValues.get(key);
		return (item == null) ? null : item.getStringValue();
	}
	
	
	@Override public int getInt(String key)
	{
		DbItemModel item = this.mValues.get(key);
		return (item == null) ? 0 : item.getIntValue();
	}
	
	
	@Override public double getFloat(String key)
	{
		DbItemModel item = this.mValues.get(key);
		return (item == null) ? 0.0 : item.getFloatValue();
	}
	
	
	@Override public boolean hasNext()
	{
		return this.mIteratorIndex < this.mKeys.length;
	}
	
	
	@Override public String next()
	{
		// Returns null once every key has been handed out; otherwise it advances the shared index.
		return this.hasNext() ? this.mKeys.__get(this.mIteratorIndex++) : null;
	}
	
	
	/**
	 * Keys after the removed one move down a place, which changes what a walk already under way
	 * gets next. For example, with [a, b, c] and index 1, removing a makes next() give c. The
	 * result is whether the key was in mValues.
	 */
	@Override public boolean remove(String key)
	{
		this.mKeys.remove(key);
		return this.mValues.remove(key);
	}
	
	
	/**
	 * Names come out in put order, and an object with no columns gives an empty string.
	 */
	@Override public String dumpColumnNames()
	{
		return this.mKeys.join(", ");
	}
	
	
	@Override public void dumpData()
	{
		int i = 0;
		while (i < this.mKeys.length)
		{
			String key = this.mKeys.__get(i);
			++i;
			// Each value is logged through getString, so ints and floats appear as text and a null
			// value as null.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, "HaxeContentValues", key + " = " + this.getString(key)}));
		}
		
	}
	
	
	public StringMap<DbItemModel> mValues;
	
	public Array<String> mKeys;
	
	public int mIteratorIndex;
	
}
