// Trio struct "channelNetworkInfoDirectTuneUuid" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Sibling of ChannelNetworkInfoDirectTuneUiDestinationId under ChannelNetworkInfo, registered as
 * 7127 with a two-entry descriptor naming dtAppData and uuid; it has no create factory, so callers
 * use the no-arg constructor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelNetworkInfoDirectTuneUuid extends ChannelNetworkInfo
{
	public static String STRUCT_NAME = "channelNetworkInfoDirectTuneUuid";
	public static int STRUCT_NUM = 7127;
	public static boolean initialized = TrioObjectRegistry.register("channelNetworkInfoDirectTuneUuid", STRUCT_NUM, ChannelNetworkInfoDirectTuneUuid.class, "T937dtAppData ?963uuid");
	public ChannelNetworkInfoDirectTuneUuid() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelNetworkInfoDirectTuneUuid(this); }
	public ChannelNetworkInfoDirectTuneUuid(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's initializer directly rather than ChannelNetworkInfo's, so the instance is
	// tagged 7127, not the parent's 7125.
	public static void __hx_ctor_com_torvatro_core_trio_ChannelNetworkInfoDirectTuneUuid(ChannelNetworkInfoDirectTuneUuid __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelNetworkInfoDirectTuneUuid(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelNetworkInfoDirectTuneUuid(); }
}
