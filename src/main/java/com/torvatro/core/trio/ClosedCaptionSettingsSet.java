// Trio struct "closedCaptionSettingsSet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClosedCaptionSettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "closedCaptionSettingsSet";
	// Read by register during static initialization. Declaring it after initialized would pass 0
	// instead of 2345.
	public static int STRUCT_NUM = 2345;
	// The descriptor holds one entry, field 146 named closedCaptionSettings. No create method is
	// given here, so that field is set through mFields by the caller.
	public static boolean initialized = TrioObjectRegistry.register("closedCaptionSettingsSet", STRUCT_NUM, ClosedCaptionSettingsSet.class, "T146closedCaptionSettings");
	public ClosedCaptionSettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClosedCaptionSettingsSet(this); }
	// Skips the TrioObject constructor that receives STRUCT_NUM, for use by __hx_createEmpty.
	public ClosedCaptionSettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClosedCaptionSettingsSet(ClosedCaptionSettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ClosedCaptionSettingsSet(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused. Same result as the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ClosedCaptionSettingsSet(); }
}
