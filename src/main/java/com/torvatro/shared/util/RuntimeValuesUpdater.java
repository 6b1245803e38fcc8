/*
 * An interface with one method, makeReady, which takes no argument and returns nothing.
 */
package com.torvatro.shared.util;

public interface RuntimeValuesUpdater  extends haxe.lang.IHxObject
{
	void makeReady();
	
}
