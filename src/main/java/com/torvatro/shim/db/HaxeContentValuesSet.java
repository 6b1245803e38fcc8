/*
 * Collects row value maps via push, and the query methods take one as rows.
 */
package com.torvatro.shim.db;

import haxe.lang.IHxObject;

public interface HaxeContentValuesSet extends IHxObject
{
    
    public void push(HaxeContentValues columnDataSet);
    public int size();
    public void dump();
}
