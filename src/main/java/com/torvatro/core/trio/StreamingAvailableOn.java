// Trio struct "streamingAvailableOn" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingAvailableOn extends TrioObject
{
	public static String STRUCT_NAME = "streamingAvailableOn";
	public static int STRUCT_NUM = 7802;
	// Two fields, 1655 connectionTypes and 267 streamingDeviceType. Field numbers within one
	// struct need not be close together.
	public static boolean initialized = TrioObjectRegistry.register("streamingAvailableOn", STRUCT_NUM, StreamingAvailableOn.class, "]1655connectionTypes G267streamingDeviceType");
	public StreamingAvailableOn() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingAvailableOn(this); }
	public StreamingAvailableOn(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM, 7802, read from the non-final static field when the helper runs.
	public static void __hx_ctor_com_torvatro_core_trio_StreamingAvailableOn(StreamingAvailableOn __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bare instance, without the STRUCT_NUM tagging.
	public static Object __hx_createEmpty() { return new StreamingAvailableOn(haxe.lang.EmptyObject.EMPTY); }
	// Full instance; the arr argument is not used.
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingAvailableOn(); }
}
