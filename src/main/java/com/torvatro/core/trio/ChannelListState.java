// Trio struct "channelListState" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelListState extends TrioObject
{
	public static String STRUCT_NAME = "channelListState";
	public static int STRUCT_NUM = 7122;
	// A single entry, value, under key 6001; create and get_value below both use that key.
	public static boolean initialized = TrioObjectRegistry.register("channelListState", STRUCT_NUM, ChannelListState.class, "%6001value");
	public ChannelListState() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelListState(this); }
	public ChannelListState(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelListState(ChannelListState __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Autoboxes the boolean and stores it under 6001 on an instance from the full constructor, so
	// create(true) followed by get_value reads back that stored Boolean.
	public static ChannelListState create(boolean value) { ChannelListState me = new ChannelListState(); me.mFields.set(6001, (Object) value); return me; }
	// Reads key 6001 and converts it with haxe.lang.Runtime.toBool rather than casting to Boolean
	// directly.
	public final boolean get_value() { return haxe.lang.Runtime.toBool(this.mFields.get(6001)); }
	public static Object __hx_createEmpty() { return new ChannelListState(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, and the value field stays unset.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelListState(); }
}
