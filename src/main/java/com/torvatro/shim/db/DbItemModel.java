/*
 * One typed database value, where getOptionType tells which typed getter applies.
 */
package com.torvatro.shim.db;

import haxe.lang.IHxObject;

public interface DbItemModel extends IHxObject
{
    int getIntValue();
    String getStringValue();
    boolean getBoolValue();
    double getFloatValue();
    DbItemType getOptionType();
}
