/*
 * Key-to-typed-value map for one row, with typed puts, gets and removal. hasNext and next walk it
 * directly, and two dump methods report its columns and data.
 */
package com.torvatro.shim.db;

import haxe.lang.IHxObject;

public interface HaxeContentValues extends IHxObject
{
    public int size();
    public boolean containsKey(String key);
    public void putFloat(String key, double value);
    public void putInt(String key, int value);
    public void putString(String key, String value);
    public DbItemModel get(String key);
    public String getString(String key);
    public int getInt(String key);
    public double getFloat(String key);
    public boolean hasNext();
    public String next();
    public boolean remove(String key);
    public String dumpColumnNames();
    public void dumpData();
}
