/*
 * Collects the CREATE statements of four database tables and exposes them as a count, table names
 * by index, and one statement per name. A single shared instance is created lazily by getInstance.
 * Its constructor asks each table class for its create string and stores it in a map keyed by that
 * table's name, in the same order as the name list. The remaining overrides let the Haxe runtime
 * read, write and call these members by their string names.
 */
package com.torvatro.uimodels.db;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SqlDataBaseCreator extends HxObject
{
	public SqlDataBaseCreator(EmptyObject empty)
	{
	}
	
	
	public SqlDataBaseCreator()
	{
		__hx_ctor_com_torvatro_uimodels_db_SqlDataBaseCreator(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_db_SqlDataBaseCreator(com.torvatro.uimodels.db.SqlDataBaseCreator __hx_this)
	{
		// Indexes 0 to 3 of this list are read just below when filling the map, so the list order
		// and the create-string calls must stay in step.
		__hx_this.mTableNameList = new Array<>(new java.lang.String[]{com.torvatro.uimodels.db.SideLoadingDataBaseTable.TABLE_ID, com.torvatro.uimodels.db.SideLoadingContentDataBaseTable.TABLE_ID, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, com.torvatro.uimodels.db.DevicesDataBaseTable.TABLE_ID});
		__hx_this.mTableNameToCreationStringMap = new StringMap<java.lang.String>();
		java.lang.String createStr = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getCreateString();
		__hx_this.mTableNameToCreationStringMap.set(__hx_this.mTableNameList.__get(0), createStr);
		createStr = com.torvatro.uimodels.db.SideLoadingContentDataBaseTable.getCreateString();
		__hx_this.mTableNameToCreationStringMap.set(__hx_this.mTableNameList.__get(1), createStr);
		createStr = com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.getCreateString();
		__hx_this.mTableNameToCreationStringMap.set(__hx_this.mTableNameList.__get(2), createStr);
		createStr = com.torvatro.uimodels.db.DevicesDataBaseTable.getCreateString();
		__hx_this.mTableNameToCreationStringMap.set(__hx_this.mTableNameList.__get(3), createStr);
	}
	
	
	public static   Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.db.SqlDataBaseCreator();
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.db.SqlDataBaseCreator(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static   com.torvatro.uimodels.db.SqlDataBaseCreator getInstance()
	{
		if (com.torvatro.uimodels.db.SqlDataBaseCreator.gSqlDataBaseCreator == null)
		{
			com.torvatro.uimodels.db.SqlDataBaseCreator.gSqlDataBaseCreator = new com.torvatro.uimodels.db.SqlDataBaseCreator();
		}
		
		return com.torvatro.uimodels.db.SqlDataBaseCreator.gSqlDataBaseCreator;
	}
	
	
	@Override
	public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Method names yield Closure objects bound to this instance, field names yield the field
		// values, and any other name is passed on to HxObject.
		switch (field)
		{
			case "getTableCounts" : 
			{
				return new Closure(this, "getTableCounts");
			}
			
			
			case "getTableNameAt" : 
			{
				return new Closure(this, "getTableNameAt");
			}
			
			
			case "getTableOnCreateStatement" : 
			{
				return new Closure(this, "getTableOnCreateStatement");
			}
			
			
			case "mTableNameToCreationStringMap" : 
			{
				return this.mTableNameToCreationStringMap;
			}
			
			
			case "mTableNameList" : 
			{
				return this.mTableNameList;
			}
			
			
			default : 
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mTableNameList");
		baseArr.push("mTableNameToCreationStringMap");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "getTableOnCreateStatement" : 
			{
				// Dynamic arguments are converted with Runtime.toString and Runtime.toInt before
				// the typed method is called.
				return this.getTableOnCreateStatement(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}
			
			
			case "getTableNameAt" : 
			{
				return this.getTableNameAt(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			case "getTableCounts" : 
			{
				return this.getTableCounts();
			}
			
			
			default : 
			{
				break;
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mTableNameList" : 
			{
				this.mTableNameList = ((Array<java.lang.String>) value);
				return value;
			}
			
			
			case "mTableNameToCreationStringMap" : 
			{
				this.mTableNameToCreationStringMap = ((StringMap<java.lang.String>) value);
				return value;
			}
			
			
			default : 
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Number of table names; the constructor builds the list with four entries.
	 */
	public   int getTableCounts()
	{
		return this.mTableNameList.length;
	}
	
	
	public   java.lang.String getTableNameAt(int idx)
	{
		return this.mTableNameList.__get(idx);
	}
	
	
	/**
	 * Looks up the CREATE statement stored under tableName. For example, "sharedPreferenceData"
	 * returns the text built by SharedPreferenceDataBaseTable.getCreateString.
	 */
	public   java.lang.String getTableOnCreateStatement(java.lang.String tableName)
	{
		return haxe.lang.Runtime.toString(this.mTableNameToCreationStringMap.get(tableName));
	}
	
	
	public   Array<java.lang.String> mTableNameList;
	
	public   StringMap<java.lang.String> mTableNameToCreationStringMap;
	
	/**
	 * Shared instance; it stays null until getInstance first runs.
	 */
	public static  com.torvatro.uimodels.db.SqlDataBaseCreator gSqlDataBaseCreator;
	
	
}
