package com.torvatro.platform.persistentstore;

/**
 * The writer that the persistent-store factories return for createStreamWriter. Like
 * StreamReader, it holds no file; nothing in this tree writes through it.
 */
public class StreamWriter extends haxe.lang.HxObject
{
	public StreamWriter(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public StreamWriter()
	{
		com.torvatro.platform.persistentstore.StreamWriter.__hx_ctor_com_torvatro_platform_persistentstore_StreamWriter(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_persistentstore_StreamWriter(com.torvatro.platform.persistentstore.StreamWriter __hx_this)
	{
	}
	
	

	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.persistentstore.StreamWriter(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.persistentstore.StreamWriter();
	}
	
	
}
