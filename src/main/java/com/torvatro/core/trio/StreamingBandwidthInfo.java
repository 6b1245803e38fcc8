// Trio struct "streamingBandwidthInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Field-less struct numbered 7803. The warning suppression covers the raw Array parameter of
 * __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingBandwidthInfo extends TrioObject
{
	public static String STRUCT_NAME = "streamingBandwidthInfo";
	public static int STRUCT_NUM = 7803;
	// Runs once during class initialization, after STRUCT_NUM is set. Its stored result is not
	// read in this class.
	public static boolean initialized = TrioObjectRegistry.register("streamingBandwidthInfo", STRUCT_NUM, StreamingBandwidthInfo.class, "");
	public StreamingBandwidthInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingBandwidthInfo(this); }
	public StreamingBandwidthInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags through TrioObject's helper with 7803. Only the no-arg constructor calls this.
	public static void __hx_ctor_com_torvatro_core_trio_StreamingBandwidthInfo(StreamingBandwidthInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StreamingBandwidthInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and uses the full constructor path.
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingBandwidthInfo(); }
}
