// Trio struct "channelUpdate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelUpdate extends TrioObject
{
	public static String STRUCT_NAME = "channelUpdate";
	public static int STRUCT_NUM = 7134;
	// The descriptor names channel (116), householdId (64) and updateTemplate (809); householdId
	// uses the same number, 64, as in ChannelSearch's descriptor.
	public static boolean initialized = TrioObjectRegistry.register("channelUpdate", STRUCT_NUM, ChannelUpdate.class, "p116channel K64householdId p809updateTemplate");
	public ChannelUpdate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelUpdate(this); }
	public ChannelUpdate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelUpdate(ChannelUpdate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets none of the three described fields, so it returns the same thing as the no-arg
	// constructor.
	public static ChannelUpdate create() { ChannelUpdate me = new ChannelUpdate(); return me; }
	public static Object __hx_createEmpty() { return new ChannelUpdate(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelUpdate(); }
}
