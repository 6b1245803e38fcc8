// Trio struct "channelNetworkInfoDirectTuneUiDestinationId" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelNetworkInfoDirectTuneUiDestinationId extends ChannelNetworkInfo
{
	// These statics hide ChannelNetworkInfo's, so this class's STRUCT_NUM reads 7126 while
	// ChannelNetworkInfo.STRUCT_NUM stays 7125.
	public static String STRUCT_NAME = "channelNetworkInfoDirectTuneUiDestinationId";
	public static int STRUCT_NUM = 7126;
	// The descriptor names four fields (appUrls, description, destination, shortDescription), each
	// written after a number such as 962 for destination.
	public static boolean initialized = TrioObjectRegistry.register("channelNetworkInfoDirectTuneUiDestinationId", STRUCT_NUM, ChannelNetworkInfoDirectTuneUiDestinationId.class, "o961appUrls S134description K962destination S472shortDescription");
	// super(EMPTY) goes through ChannelNetworkInfo's EmptyObject constructor, which skips the
	// parent's own setup, so the single TrioObject initializer call is the static one below, with
	// 7126.
	public ChannelNetworkInfoDirectTuneUiDestinationId() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelNetworkInfoDirectTuneUiDestinationId(this); }
	public ChannelNetworkInfoDirectTuneUiDestinationId(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelNetworkInfoDirectTuneUiDestinationId(ChannelNetworkInfoDirectTuneUiDestinationId __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments and sets none of the four described fields, so the result is the same as
	// calling the no-arg constructor.
	public static ChannelNetworkInfoDirectTuneUiDestinationId create() { ChannelNetworkInfoDirectTuneUiDestinationId me = new ChannelNetworkInfoDirectTuneUiDestinationId(); return me; }
	public static Object __hx_createEmpty() { return new ChannelNetworkInfoDirectTuneUiDestinationId(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelNetworkInfoDirectTuneUiDestinationId(); }
}
