// Trio struct "channelConfigSettings" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Has no create method and no accessors, so instances come only from its constructors and the two
 * factory hooks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelConfigSettings extends TrioObject
{
	public static String STRUCT_NAME = "channelConfigSettings";
	public static int STRUCT_NUM = 7110;
	// STRUCT_NUM is declared above this initializer, so register sees 7110 rather than the default
	// 0.
	public static boolean initialized = TrioObjectRegistry.register("channelConfigSettings", STRUCT_NUM, ChannelConfigSettings.class, "");
	public ChannelConfigSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelConfigSettings(this); }
	// Serves __hx_createEmpty and does not apply the STRUCT_NUM helper.
	public ChannelConfigSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelConfigSettings(ChannelConfigSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelConfigSettings(haxe.lang.EmptyObject.EMPTY); }
	// Ignores its argument and constructs fully.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelConfigSettings(); }
}
