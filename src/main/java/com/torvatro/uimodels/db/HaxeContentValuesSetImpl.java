/*
 * Keeps query rows in one array that push appends to and shift or pop remove from. Reading a row
 * therefore also drops it from the set, and size counts only the rows still left.
 */
package com.torvatro.uimodels.db;

import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.shim.db.HaxeContentValuesSet;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The rows a query answered, in order. The platform helper pushes them; the table classes take
 * them off with shift (first) or pop (last).
 */
public class HaxeContentValuesSetImpl extends HxObject implements HaxeContentValuesSet
{
	public HaxeContentValuesSetImpl(EmptyObject empty)
	{
	}
	
	
	public HaxeContentValuesSetImpl()
	{
		HaxeContentValuesSetImpl.__hx_ctor_com_torvatro_uimodels_db_HaxeContentValuesSetImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_db_HaxeContentValuesSetImpl(HaxeContentValuesSetImpl __hx_this)
	{
		__hx_this.mRows = new Array<HaxeContentValues>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new HaxeContentValuesSetImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new HaxeContentValuesSetImpl();
	}
	
	
	@Override public void push(HaxeContentValues columnDataSet)
	{
		this.mRows.push(columnDataSet);
	}
	
	
	@Override public int size()
	{
		return this.mRows.length;
	}
	
	
	@Override public void dump()
	{
		int i = 0;
		while (i < this.mRows.length)
		{
			HaxeContentValues row = this.mRows.__get(i);
			// The index is advanced before dumpData is called, and each row does its own output,
			// so an empty set prints nothing.
			++i;
			row.dumpData();
		}
		
	}
	
	
	public HaxeContentValues shift()
	{
		// Removes from the front, so successive calls return rows in the order they were pushed;
		// on an empty set Haxe's shift returns null.
		return this.mRows.shift();
	}
	
	
	public HaxeContentValues pop()
	{
		return this.mRows.pop();
	}
	
	
	public Array<HaxeContentValues> mRows;
	
}
