// Trio struct "streamingRequirements" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingRequirements extends TrioObject
{
	public static String STRUCT_NAME = "streamingRequirements";
	public static int STRUCT_NUM = 7804;
	// The 2068 streamingCapabilities entry names the enum StreamingCapability after a colon, tying
	// this field to the numbers in StreamingCapabilityUtils.
	public static boolean initialized = TrioObjectRegistry.register("streamingRequirements", STRUCT_NUM, StreamingRequirements.class, "T1169contentTSR [2067deviceTypeListPresent c2068streamingCapabilities:StreamingCapability");
	public StreamingRequirements() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingRequirements(this); }
	public StreamingRequirements(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 7804. No field is set on either construction path.
	public static void __hx_ctor_com_torvatro_core_trio_StreamingRequirements(StreamingRequirements __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bare instance without tagging, returned as Object.
	public static Object __hx_createEmpty() { return new StreamingRequirements(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so none of the three fields are filled from it.
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingRequirements(); }
}
