/*
 * Builds the column list for a database query. Columns keep the order in which they were first
 * added, and each name maps to the type its value is read as. The helper reads the names back by
 * position through getSize and getColumn, and each type by name.
 */
package com.torvatro.uimodels.db;

import com.torvatro.shim.db.DbColumnSet;
import com.torvatro.shim.db.DbItemType;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The columns a query reads, in order, each with the type its value is read as.
 */
public class DbColumnSetImpl extends HxObject implements DbColumnSet
{
	public DbColumnSetImpl(EmptyObject empty)
	{
	}
	
	
	public DbColumnSetImpl()
	{
		DbColumnSetImpl.__hx_ctor_com_torvatro_uimodels_db_DbColumnSetImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_db_DbColumnSetImpl(DbColumnSetImpl __hx_this)
	{
		__hx_this.mColumns = new Array<String>();
		__hx_this.mColumnTypes = new StringMap<DbItemType>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DbColumnSetImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new DbColumnSetImpl();
	}
	
	
	public void addIntTypeColumnToMap(String columnName)
	{
		this.addColumn(columnName, DbItemType.INT_VALUE);
	}
	
	
	public void addStringTypeColumnToMap(String columnName)
	{
		this.addColumn(columnName, DbItemType.STRING_VALUE);
	}
	
	
	public void addFloatTypeColMap(String columnName)
	{
		this.addColumn(columnName, DbItemType.FLOAT_VALUE);
	}
	
	
	public void addColumn(String columnName, DbItemType type)
	{
		// A repeated name keeps its first position and only its type is replaced: adding a as int,
		// b as string, then a as float leaves columns [a, b], with a read as float and a size of
		// 2.
		if (!this.mColumnTypes.exists(columnName))
		{
			this.mColumns.push(columnName);
		}
		
		this.mColumnTypes.set(columnName, type);
	}
	
	
	@Override public int getSize()
	{
		return this.mColumns.length;
	}
	
	
	@Override public String getColumn(int column)
	{
		return this.mColumns.__get(column);
	}
	
	
	@Override public DbItemType getItemTypeForColumnName(String columnName)
	{
		// Returns null for a name that was never added.
		return this.mColumnTypes.get(columnName);
	}
	
	
	public Array<String> mColumns;
	
	public StringMap<DbItemType> mColumnTypes;
	
}
