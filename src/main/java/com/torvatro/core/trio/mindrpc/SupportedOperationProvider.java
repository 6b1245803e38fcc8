/*
 * Declares one method that returns an array of supported operation name strings.
 */
package com.torvatro.core.trio.mindrpc;

public  interface SupportedOperationProvider extends haxe.lang.IHxObject
{
	public  haxe.root.Array<java.lang.String>  getListOfSupportedOperations () ;
	
}
