package com.torvatro.uimodels.db;

import com.torvatro.shim.db.SqlDataBase;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The app's database as the platform database helper opens it: name DataBaseNames.TIVO_MOBILE_DB,
 * the tables and their CREATE statements from SqlDataBaseCreator. The version is the one whose
 * upgrade steps the platform helper applies (it upgrades through version 7).
 */
public class SqlDataBaseNameHelper extends HxObject implements SqlDataBase
{
	public SqlDataBaseNameHelper(EmptyObject empty)
	{
	}
	
	
	public SqlDataBaseNameHelper()
	{
		SqlDataBaseNameHelper.__hx_ctor_com_torvatro_uimodels_db_SqlDataBaseNameHelper(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_db_SqlDataBaseNameHelper(SqlDataBaseNameHelper __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SqlDataBaseNameHelper(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new SqlDataBaseNameHelper();
	}
	
	
	@Override public int getDbVersion()
	{
		return SqlDataBaseNameHelper.DB_VERSION;
	}
	
	
	@Override public int getDbTableCounts()
	{
		return SqlDataBaseCreator.getInstance().getTableCounts();
	}
	
	
	@Override public String getSqlDataBaseName()
	{
		return DataBaseNames.TIVO_MOBILE_DB;
	}
	
	
	@Override public String getDbTableNameAt(int tableIndex)
	{
		return SqlDataBaseCreator.getInstance().getTableNameAt(tableIndex);
	}
	
	
	/**
	 * The platform helper passes a table name here (getDbTableNameAt), so the statement is looked
	 * up by that name.
	 */
	@Override public String getDbCreateString(String sqlDataBaseName)
	{
		return SqlDataBaseCreator.getInstance().getTableOnCreateStatement(sqlDataBaseName);
	}
	
	
	public static int DB_VERSION = 7;
	
}
