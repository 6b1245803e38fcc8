// Trio struct "parentalSettingsStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalSettingsStore extends TrioObject
{
	public static String STRUCT_NAME = "parentalSettingsStore";
	// Must initialize before the next line, since register reads it.
	public static int STRUCT_NUM = 2246;
	// Shares fields 374, 1680, 1681, 1690, 1693 and 1692 with ParentalSettings. In place of
	// ParentalSettings' 1115 it lists 994, uniqueId.
	public static boolean initialized = TrioObjectRegistry.register("parentalSettingsStore", STRUCT_NUM, ParentalSettingsStore.class, "A374adultEnabled A1680blockUnratedMovie A1681blockUnratedtv A1690field1690 P1693field1693 p1692limits S994uniqueId");
	public ParentalSettingsStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalSettingsStore(this); }
	public ParentalSettingsStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalSettingsStore(ParentalSettingsStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Leaves every descriptor field unwritten; the result equals plain no-argument construction.
	public static ParentalSettingsStore create() { ParentalSettingsStore me = new ParentalSettingsStore(); return me; }
	// Skips the static helper.
	public static Object __hx_createEmpty() { return new ParentalSettingsStore(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalSettingsStore(); }
}
