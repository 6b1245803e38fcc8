/*
 * Exposes query columns by index, plus the item type for a column name.
 */
package com.torvatro.shim.db;

import haxe.lang.IHxObject;

public interface DbColumnSet extends IHxObject
{
    public int getSize();
    public String getColumn(int column);
    public DbItemType getItemTypeForColumnName(String columnName);
}
