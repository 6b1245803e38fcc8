/*
 * Declares a get and set pair through which an object holds an array of supported operation name
 * strings.
 */
package com.torvatro.core.trio.mindrpc;

public  interface SupportedOperationConsumer extends haxe.lang.IHxObject
{
	public  haxe.root.Array<java.lang.String>  get_supportedOperations () ;
	
	public  haxe.root.Array<java.lang.String>  set_supportedOperations (haxe.root.Array<java.lang.String>  value) ;
	
}
