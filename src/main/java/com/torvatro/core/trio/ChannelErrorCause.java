// Trio struct "channelErrorCause" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelErrorCause extends TrioObject
{
	// Public and non-final, and not read by the register call, which repeats the name as a
	// literal.
	public static String STRUCT_NAME = "channelErrorCause";
	public static int STRUCT_NUM = 7114;
	// Runs once, at class initialization, with STRUCT_NUM already set to 7114.
	public static boolean initialized = TrioObjectRegistry.register("channelErrorCause", STRUCT_NUM, ChannelErrorCause.class, "");
	public ChannelErrorCause() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelErrorCause(this); }
	// Does only the parent's EmptyObject construction and no STRUCT_NUM step.
	public ChannelErrorCause(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelErrorCause(ChannelErrorCause __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelErrorCause(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelErrorCause(); }
}
