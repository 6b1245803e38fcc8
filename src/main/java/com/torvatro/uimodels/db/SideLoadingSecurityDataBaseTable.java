package com.torvatro.uimodels.db;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The security table of the downloads that databases of version 2 held. It is no longer created;
 * the upgrade from version 2 drops it (TivoSQLiteHelper.onUpgrade).
 */
public class SideLoadingSecurityDataBaseTable extends HxObject
{
	public SideLoadingSecurityDataBaseTable(EmptyObject empty)
	{
	}

	public SideLoadingSecurityDataBaseTable()
	{
		SideLoadingSecurityDataBaseTable.__hx_ctor_com_torvatro_uimodels_db_SideLoadingSecurityDataBaseTable(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_db_SideLoadingSecurityDataBaseTable(SideLoadingSecurityDataBaseTable table)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingSecurityDataBaseTable(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingSecurityDataBaseTable();
	}

	public static String TABLE_ID = "sideLoadingSecurityData";
	public static String ON_DROP_STATEMENT = "DROP TABLE IF EXISTS " + TABLE_ID;
}
