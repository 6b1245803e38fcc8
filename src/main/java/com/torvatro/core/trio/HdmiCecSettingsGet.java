// Trio struct "hdmiCecSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HdmiCecSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "hdmiCecSettingsGet";
	// Has to sit above initialized, because textual initializer order is what passes 7317 to
	// register.
	public static int STRUCT_NUM = 7317;
	// Registers on class load with an empty descriptor string and no factory method.
	public static boolean initialized = TrioObjectRegistry.register("hdmiCecSettingsGet", STRUCT_NUM, HdmiCecSettingsGet.class, "");
	// Runs the per-struct setup with STRUCT_NUM through the static helper method.
	public HdmiCecSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HdmiCecSettingsGet(this); }
	// The bare path used by __hx_createEmpty; TrioObject's setup does not run here.
	public HdmiCecSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HdmiCecSettingsGet(HdmiCecSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HdmiCecSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully constructed instance; the arr argument plays no part.
	public static Object __hx_create(haxe.root.Array arr) { return new HdmiCecSettingsGet(); }
}
