// Trio struct "channelUnblock" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered as 7133 with an empty descriptor, and it has no create factory; construct it with the
 * no-arg constructor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelUnblock extends TrioObject
{
	public static String STRUCT_NAME = "channelUnblock";
	public static int STRUCT_NUM = 7133;
	public static boolean initialized = TrioObjectRegistry.register("channelUnblock", STRUCT_NUM, ChannelUnblock.class, "");
	// Only this constructor runs __hx_ctor and so passes 7133 to TrioObject; the EmptyObject
	// overload below does not.
	public ChannelUnblock() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelUnblock(this); }
	public ChannelUnblock(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelUnblock(ChannelUnblock __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelUnblock(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelUnblock(); }
}
