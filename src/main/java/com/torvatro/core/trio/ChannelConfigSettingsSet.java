// Trio struct "channelConfigSettingsSet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Like its neighbours, it has no create method and no accessors, only constructors and factory
 * hooks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelConfigSettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "channelConfigSettingsSet";
	public static int STRUCT_NUM = 7112;
	// Passes STRUCT_NUM, which is 7112 by the time this line runs, because static fields
	// initialize in declaration order.
	public static boolean initialized = TrioObjectRegistry.register("channelConfigSettingsSet", STRUCT_NUM, ChannelConfigSettingsSet.class, "");
	public ChannelConfigSettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelConfigSettingsSet(this); }
	// The EmptyObject path leaves out the STRUCT_NUM helper call.
	public ChannelConfigSettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelConfigSettingsSet(ChannelConfigSettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelConfigSettingsSet(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is not used, and the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelConfigSettingsSet(); }
}
