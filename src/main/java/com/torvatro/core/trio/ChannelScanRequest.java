// Trio struct "channelScanRequest" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered as 7132 with an empty descriptor; the class declares no accessors or create factory
 * of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelScanRequest extends TrioObject
{
	public static String STRUCT_NAME = "channelScanRequest";
	public static int STRUCT_NUM = 7132;
	public static boolean initialized = TrioObjectRegistry.register("channelScanRequest", STRUCT_NUM, ChannelScanRequest.class, "");
	public ChannelScanRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelScanRequest(this); }
	// The argument itself is not used: EMPTY is what gets passed to the superclass whatever value
	// the caller supplies.
	public ChannelScanRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelScanRequest(ChannelScanRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelScanRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelScanRequest(); }
}
