/*
 * Column-name helper that unwraps MIN(...) or MAX(...) aggregate wrappers. The class holds no
 * instance state.
 */
package com.torvatro.shim.db;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;

public class DbUtils extends HxObject
{
    /**
     * These are the prefixes and closing token that getRealColumnName tests. They are public and
     * not final.
     */
    public static String MIN = "MIN";
    public static String END_MIN_MAX = ")";
    public static String MAX = "MAX";

    public DbUtils()
    {
        __hx_ctor_com_torvatro_shim_db_DbUtils(this);
    }

    public DbUtils(EmptyObject e)
    {
    }

    public static void __hx_ctor_com_torvatro_shim_db_DbUtils(com.torvatro.shim.db.DbUtils me)
    {
    }

    public static Object __hx_createEmpty()
    {
        return new DbUtils( EmptyObject.EMPTY );
    }

    public static Object __hx_create(Array arr)
    {
        return new DbUtils();
    }

    // Strips a MIN(...) / MAX(...) wrapper and returns the inner column name
    static public String getRealColumnName(String columnName)
    {
        if (columnName == null) return null;
        // Matching is case-sensitive, so max(x) is returned unchanged.
        if ((columnName.startsWith(MAX) || columnName.startsWith(MIN)) && columnName.endsWith(END_MIN_MAX)) {
            // For MAX(price), startIndex is 3 and endIndex is 9, so the substring is price.
            int startIndex = StringExt.indexOf(columnName, "(", Integer.valueOf(0));
            int endIndex = StringExt.indexOf(columnName, ")", Integer.valueOf(0));
            // Trim removes padding, so MIN( qty ) yields qty.
            return StringExt.substring(columnName, startIndex + 1, Integer.valueOf(endIndex)).trim();
        } 
        return columnName;
    }
}
