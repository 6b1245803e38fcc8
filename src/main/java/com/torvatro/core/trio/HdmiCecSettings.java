// Trio struct "hdmiCecSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HdmiCecSettings extends TrioObject
{
	public static String STRUCT_NAME = "hdmiCecSettings";
	// Declared above initialized, so register reads 7316 rather than the default 0.
	public static int STRUCT_NUM = 7316;
	// Registration fires when the class loads. The descriptor argument is an empty string, and the
	// struct has no factory.
	public static boolean initialized = TrioObjectRegistry.register("hdmiCecSettings", STRUCT_NUM, HdmiCecSettings.class, "");
	// Full constructor: TrioObject's setup receives STRUCT_NUM through the static helper.
	public HdmiCecSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HdmiCecSettings(this); }
	// Bare constructor that skips the STRUCT_NUM setup; it backs __hx_createEmpty.
	public HdmiCecSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HdmiCecSettings(HdmiCecSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HdmiCecSettings(haxe.lang.EmptyObject.EMPTY); }
	// Builds a fully set-up instance and ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new HdmiCecSettings(); }
}
