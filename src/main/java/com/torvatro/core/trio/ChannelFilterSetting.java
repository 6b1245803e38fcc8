// Trio struct "channelFilterSetting" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Has no create method and no accessors, so instances come only from the constructors and hooks
 * below.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelFilterSetting extends TrioObject
{
	public static String STRUCT_NAME = "channelFilterSetting";
	public static int STRUCT_NUM = 7116;
	// Relies on STRUCT_NUM, 7116, being initialized first, which its earlier declaration
	// guarantees.
	public static boolean initialized = TrioObjectRegistry.register("channelFilterSetting", STRUCT_NUM, ChannelFilterSetting.class, "");
	public ChannelFilterSetting() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelFilterSetting(this); }
	// The constructor used by __hx_createEmpty, which skips the STRUCT_NUM helper.
	public ChannelFilterSetting(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelFilterSetting(ChannelFilterSetting __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelFilterSetting(haxe.lang.EmptyObject.EMPTY); }
	// The array argument goes unused.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelFilterSetting(); }
}
