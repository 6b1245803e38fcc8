// Trio struct "hdmiCecSettingsSet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HdmiCecSettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "hdmiCecSettingsSet";
	// Placed before initialized so that register reads 7318 and not 0.
	public static int STRUCT_NUM = 7318;
	// Registration runs as a side effect of loading this class. The descriptor passed is empty,
	// and no create method exists.
	public static boolean initialized = TrioObjectRegistry.register("hdmiCecSettingsSet", STRUCT_NUM, HdmiCecSettingsSet.class, "");
	// Hands STRUCT_NUM to TrioObject through the static helper.
	public HdmiCecSettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HdmiCecSettingsSet(this); }
	// Leaves out that setup; only __hx_createEmpty builds this way.
	public HdmiCecSettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HdmiCecSettingsSet(HdmiCecSettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HdmiCecSettingsSet(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is unused; the result goes through the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new HdmiCecSettingsSet(); }
}
