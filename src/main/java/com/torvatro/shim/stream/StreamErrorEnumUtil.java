/*
 * Converts between StreamErrorEnum values and their integer constructor indexes, using
 * UNKNOWN_ERROR for numbers that match nothing and -1 as the code for null.
 */
package com.torvatro.shim.stream;

import haxe.lang.HxObject;

public class StreamErrorEnumUtil extends HxObject
{
	public StreamErrorEnumUtil()
	{
		StreamErrorEnumUtil.__hx_ctor_com_torvatro_shim_stream_StreamErrorEnumUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shim_stream_StreamErrorEnumUtil(com.torvatro.shim.stream.StreamErrorEnumUtil __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shim.stream.StreamErrorEnumUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shim.stream.StreamErrorEnumUtil();
	}
	
	
	public StreamErrorEnumUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Linear scan over Type.allEnums, which lists only the parameterless constructors; the first
	 * whose index equals i wins. Any i with no match, such as -1 from toInt(null), yields
	 * UNKNOWN_ERROR rather than null.
	 */
	public static com.torvatro.shim.stream.StreamErrorEnum fromInt(int i)
	{
		haxe.root.Array<com.torvatro.shim.stream.StreamErrorEnum> enums = ( (haxe.root.Array<com.torvatro.shim.stream.StreamErrorEnum>) (haxe.root.Type.allEnums(com.torvatro.shim.stream.StreamErrorEnum.class)) );
		int index = 0;
		while (( index < enums.length )) {
			com.torvatro.shim.stream.StreamErrorEnum e = ( (com.torvatro.shim.stream.StreamErrorEnum) (enums.__get(index)) );
			index++;
			if (( haxe.root.Type.enumIndex(e) == i )) {
				return e;
			}
			
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.UNKNOWN_ERROR;
	}
	
	
	/**
	 * Null maps to -1, which fromInt turns into UNKNOWN_ERROR, so a round trip never restores
	 * null.
	 */
	public static int toInt(com.torvatro.shim.stream.StreamErrorEnum e)
	{
		return ( ( e == null ) ? (- 1) : haxe.root.Type.enumIndex(e) );
	}
	
	
}
