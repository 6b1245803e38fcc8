// Trio struct "parentalControlsEnable" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlsEnable extends TrioObject
{
	public static String STRUCT_NAME = "parentalControlsEnable";
	// Register reads this in the next line, so it must stay above it.
	public static int STRUCT_NUM = 2429;
	// The descriptor lists newPin at 1676 and uniqueId at 994.
	public static boolean initialized = TrioObjectRegistry.register("parentalControlsEnable", STRUCT_NUM, ParentalControlsEnable.class, "S1676newPin S994uniqueId");
	public ParentalControlsEnable() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalControlsEnable(this); }
	public ParentalControlsEnable(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalControlsEnable(ParentalControlsEnable __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes no fields, so the result matches plain no-argument construction, and neither 1676 nor
	// 994 is set by it.
	public static ParentalControlsEnable create() { ParentalControlsEnable me = new ParentalControlsEnable(); return me; }
	// Uses the EmptyObject constructor, which skips the static helper.
	public static Object __hx_createEmpty() { return new ParentalControlsEnable(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is not used.
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalControlsEnable(); }
}
