package com.torvatro.core.trio;

/**
 * A trio struct as the rest of the code sees it: its wire name and number, a JSON text of it and
 * a copy. TrioObject implements it for every struct.
 */
public interface ITrioObject extends haxe.lang.IHxObject
{
	java.lang.String get_type();
	
	int get_typeId();
	
	java.lang.String toJsonString(java.lang.Object space);
	
	com.torvatro.core.trio.ITrioObject clone();
	
	boolean checkFieldVersion(int fieldNum, int schemaVersion);
	
}
