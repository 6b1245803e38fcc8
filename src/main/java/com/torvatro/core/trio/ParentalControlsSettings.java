// Trio struct "parentalControlsSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlsSettings extends TrioObject
{
	public static String STRUCT_NAME = "parentalControlsSettings";
	// Declared ahead of initialized so that register receives 7578.
	public static int STRUCT_NUM = 7578;
	// Registration runs during class initialization and depends on the literal name given here,
	// not on STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("parentalControlsSettings", STRUCT_NUM, ParentalControlsSettings.class, "");
	// After the EmptyObject super call, the static helper passes this struct's number to
	// TrioObject.
	public ParentalControlsSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalControlsSettings(this); }
	public ParentalControlsSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalControlsSettings(ParentalControlsSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the static helper.
	public static Object __hx_createEmpty() { return new ParentalControlsSettings(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; a full instance is returned.
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalControlsSettings(); }
}
