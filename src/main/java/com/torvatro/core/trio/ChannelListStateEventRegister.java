// Trio struct "channelListStateEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelListStateEventRegister extends TrioObject
{
	// Public and non-final, and the register call does not read it.
	public static String STRUCT_NAME = "channelListStateEventRegister";
	// The value 2597 sits outside the 7098 to 7123 run the neighbouring structs use. It feeds both
	// register and the constructor helper, so changing it changes both.
	public static int STRUCT_NUM = 2597;
	public static boolean initialized = TrioObjectRegistry.register("channelListStateEventRegister", STRUCT_NUM, ChannelListStateEventRegister.class, "");
	// Runs super with EmptyObject, then applies 2597 through the helper.
	public ChannelListStateEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelListStateEventRegister(this); }
	public ChannelListStateEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelListStateEventRegister(ChannelListStateEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelListStateEventRegister(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelListStateEventRegister(); }
}
