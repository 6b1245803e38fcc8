// Trio struct "channelConfigSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Offers no typed accessors, so any field access goes through mFields directly.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelConfigSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "channelConfigSettingsGet";
	public static int STRUCT_NUM = 7111;
	// Registration is triggered by class initialization, and the stored boolean is the result of
	// that call.
	public static boolean initialized = TrioObjectRegistry.register("channelConfigSettingsGet", STRUCT_NUM, ChannelConfigSettingsGet.class, "");
	// Runs the parent's EmptyObject constructor first, then the helper that applies STRUCT_NUM
	// 7111.
	public ChannelConfigSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelConfigSettingsGet(this); }
	public ChannelConfigSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelConfigSettingsGet(ChannelConfigSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built without that helper.
	public static Object __hx_createEmpty() { return new ChannelConfigSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelConfigSettingsGet(); }
}
