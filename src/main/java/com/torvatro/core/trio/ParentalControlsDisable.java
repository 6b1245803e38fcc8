// Trio struct "parentalControlsDisable" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlsDisable extends TrioObject
{
	public static String STRUCT_NAME = "parentalControlsDisable";
	// Declared above initialized so that register sees 2428.
	public static int STRUCT_NUM = 2428;
	// The descriptor lists fields 1674, 993, 1675 and 994.
	public static boolean initialized = TrioObjectRegistry.register("parentalControlsDisable", STRUCT_NUM, ParentalControlsDisable.class, "71674currentPin S993pin A1675temporarily S994uniqueId");
	public ParentalControlsDisable() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalControlsDisable(this); }
	public ParentalControlsDisable(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalControlsDisable(ParentalControlsDisable __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes only currentPin, at 1674. The other three descriptor fields, pin at 993, temporarily
	// at 1675 and uniqueId at 994, are left unwritten by this factory. The String is stored as
	// passed, with no check.
	public static ParentalControlsDisable create(String currentPin) { ParentalControlsDisable me = new ParentalControlsDisable(); me.mFields.set(1674, (Object) currentPin); return me; }
	// Bare instance without the static helper call.
	public static Object __hx_createEmpty() { return new ParentalControlsDisable(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a full instance.
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalControlsDisable(); }
}
