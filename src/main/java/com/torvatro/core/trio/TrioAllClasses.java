package com.torvatro.core.trio;

/**
 * Holds the result of touching every trio class: CoreImpl.init ANDs the classes' "initialized"
 * flags (each one's registration with TrioObjectRegistry) into initialized, so that all of them
 * are registered before the first message is read.
 */
public class TrioAllClasses extends haxe.lang.HxObject
{
	public static boolean initialized = false;
	
	public TrioAllClasses(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public TrioAllClasses()
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.TrioAllClasses(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.TrioAllClasses();
	}
	
	
}
