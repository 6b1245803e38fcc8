// Trio struct "channelNetworkInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Superclass of both ChannelNetworkInfoDirectTune classes in this package; because initializing a
 * class first initializes its superclass, loading either subclass registers 7125 here before the
 * subclass registers its own number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelNetworkInfo extends TrioObject
{
	public static String STRUCT_NAME = "channelNetworkInfo";
	public static int STRUCT_NUM = 7125;
	public static boolean initialized = TrioObjectRegistry.register("channelNetworkInfo", STRUCT_NUM, ChannelNetworkInfo.class, "");
	public ChannelNetworkInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelNetworkInfo(this); }
	// Passes EMPTY up and does nothing else, which lets the subclasses run TrioObject's
	// initializer themselves with their own number instead of 7125.
	public ChannelNetworkInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelNetworkInfo(ChannelNetworkInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelNetworkInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelNetworkInfo(); }
}
