// Trio struct "parentalSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "parentalSettingsGet";
	// Stays above initialized so that register reads 2245, not 0.
	public static int STRUCT_NUM = 2245;
	// Lists a single field, 994, named uniqueId, the same number several parental-control structs
	// here use for uniqueId.
	public static boolean initialized = TrioObjectRegistry.register("parentalSettingsGet", STRUCT_NUM, ParentalSettingsGet.class, "S994uniqueId");
	public ParentalSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalSettingsGet(this); }
	public ParentalSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalSettingsGet(ParentalSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes nothing, so field 994 is not set by this factory.
	public static ParentalSettingsGet create() { ParentalSettingsGet me = new ParentalSettingsGet(); return me; }
	// Bare instance, built without the static helper.
	public static Object __hx_createEmpty() { return new ParentalSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalSettingsGet(); }
}
