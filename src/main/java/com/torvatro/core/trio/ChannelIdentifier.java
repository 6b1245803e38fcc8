// Trio struct "channelIdentifier" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelIdentifier extends TrioObject
{
	// Mutable and public, but separate from the literal that register receives.
	public static String STRUCT_NAME = "channelIdentifier";
	public static int STRUCT_NUM = 7119;
	// Uses the same four numbers and names as Channel's descriptor (channelNumber 185, sourceType
	// 187, stationId 188, tuningKey 186), with sourceType again typed ChannelSourceType.
	public static boolean initialized = TrioObjectRegistry.register("channelIdentifier", STRUCT_NUM, ChannelIdentifier.class, "?185channelNumber G187sourceType:ChannelSourceType K188stationId S186tuningKey");
	public ChannelIdentifier() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelIdentifier(this); }
	public ChannelIdentifier(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelIdentifier(ChannelIdentifier __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an identifier with none of those four fields set.
	public static ChannelIdentifier create() { ChannelIdentifier me = new ChannelIdentifier(); return me; }
	public static Object __hx_createEmpty() { return new ChannelIdentifier(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelIdentifier(); }
}
