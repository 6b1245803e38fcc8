/*
 * Collects runtime values as strings, keyed by either a string or an integer name.
 */
package com.torvatro.shared.util;

public interface RuntimeValueList  extends haxe.lang.IHxObject
{
	void addString(java.lang.String name, java.lang.String value);
	
	void addInt(int name, java.lang.String value);
	
}
