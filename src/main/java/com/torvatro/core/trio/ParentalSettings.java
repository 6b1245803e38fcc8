// Trio struct "parentalSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalSettings extends TrioObject
{
	public static String STRUCT_NAME = "parentalSettings";
	// Must precede initialized so that register receives 7579.
	public static int STRUCT_NUM = 7579;
	// Fields 374, 1680, 1681, 1690, 1693 and 1692 also appear in ParentalSettingsStore's
	// descriptor. Field 1115, ratingLimits, appears only here.
	public static boolean initialized = TrioObjectRegistry.register("parentalSettings", STRUCT_NUM, ParentalSettings.class, "A374adultEnabled A1680blockUnratedMovie A1681blockUnratedtv A1690field1690 P1693field1693 p1692limits p1115ratingLimits");
	public ParentalSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalSettings(this); }
	public ParentalSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalSettings(ParentalSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no fields; it returns the same thing as the no-argument constructor.
	public static ParentalSettings create() { ParentalSettings me = new ParentalSettings(); return me; }
	// Skips the static helper by using the EmptyObject constructor.
	public static Object __hx_createEmpty() { return new ParentalSettings(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalSettings(); }
}
