// Trio struct "channelListRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelListRemove extends TrioObject
{
	// Public, non-final, and not read by register.
	public static String STRUCT_NAME = "channelListRemove";
	public static int STRUCT_NUM = 7121;
	// Registers number 7121 at class initialization; STRUCT_NUM is declared first, so the value is
	// already set.
	public static boolean initialized = TrioObjectRegistry.register("channelListRemove", STRUCT_NUM, ChannelListRemove.class, "");
	public ChannelListRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelListRemove(this); }
	// Runs only the parent's EmptyObject constructor.
	public ChannelListRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelListRemove(ChannelListRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelListRemove(haxe.lang.EmptyObject.EMPTY); }
	// Ignores its argument and runs the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelListRemove(); }
}
