// Trio struct "channelBlock" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelBlock extends TrioObject
{
	// Part of the consecutive struct numbers 7098 to 7123 used by these classes; the value is
	// passed both to register and to the constructor helper.
	public static String STRUCT_NAME = "channelBlock";
	public static int STRUCT_NUM = 7108;
	// Registration happens once the class is initialized, and it relies on STRUCT_NUM being
	// declared above this line.
	public static boolean initialized = TrioObjectRegistry.register("channelBlock", STRUCT_NUM, ChannelBlock.class, "");
	public ChannelBlock() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelBlock(this); }
	public ChannelBlock(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM to TrioObject's helper, which the EmptyObject overload skips.
	public static void __hx_ctor_com_torvatro_core_trio_ChannelBlock(ChannelBlock __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelBlock(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelBlock(); }
}
