// Trio struct "singleTimeChannelSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SingleTimeChannelSource extends IdSetSource
{
	public static String STRUCT_NAME = "singleTimeChannelSource";
	public static int STRUCT_NUM = 7765;
	// Descriptor lists four numbered fields: channel 116, channelNumber 185, startTime 229 and
	// duration 223; each entry is one leading character, then the key, then the name.
	public static boolean initialized = TrioObjectRegistry.register("singleTimeChannelSource", STRUCT_NUM, SingleTimeChannelSource.class, "8116channel 4185channelNumber *229startTime P223duration");
	public SingleTimeChannelSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SingleTimeChannelSource(this); }
	public SingleTimeChannelSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SingleTimeChannelSource(SingleTimeChannelSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Fills keys 116, 185 and 229 as in the descriptor; duration (223) has no parameter, so an
	// object from this method carries no duration entry. The cast boxes channelNumber to Integer.
	public static SingleTimeChannelSource create(Channel channel, int channelNumber, haxe.root.Date startTime) { SingleTimeChannelSource me = new SingleTimeChannelSource(); me.mFields.set(116, (Object) channel); me.mFields.set(185, (Object) channelNumber); me.mFields.set(229, (Object) startTime); return me; }
	public static Object __hx_createEmpty() { return new SingleTimeChannelSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SingleTimeChannelSource(); }
}
