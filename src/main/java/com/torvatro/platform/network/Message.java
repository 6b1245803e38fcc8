/*
 * A two-case message value: Text holds a string at index 0 and Binary holds bytes at index 1, with
 * getTag naming the case by its index.
 */
package com.torvatro.platform.network;

public  class Message extends haxe.lang.ParamEnum
{
	public    Message(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	public static  Message Binary(haxe.io.Bytes d)
	{
		return new Message(1, new java.lang.Object[]{d});
	}
	
	
	public static  Message Text(java.lang.String t)
	{
		return new Message(0, new java.lang.Object[]{t});
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return __hx_constructs[index];
	}
	
	
	/**
	 * Position must match the index each factory passes.
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"Text", "Binary"};
	
	
}
