/*
 * Describes one database: its name, version, table count, table names by index, and a creation
 * string per name.
 */
package com.torvatro.shim.db;

import haxe.lang.IHxObject;

public interface SqlDataBase extends IHxObject
{
    public int getDbVersion();
    public int getDbTableCounts();
    public String getSqlDataBaseName();
    public String getDbTableNameAt(int tableIndex);
    public String getDbCreateString(String sqlDataBaseName);
}
