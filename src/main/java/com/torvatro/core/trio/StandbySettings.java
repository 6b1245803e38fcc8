// Trio struct "standbySettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StandbySettings extends TrioObject
{
	public static String STRUCT_NAME = "standbySettings";
	public static int STRUCT_NUM = 7789;
	// Registers one field. The number 6084 in this string is the same key that create writes into
	// mFields, so change the two together.
	public static boolean initialized = TrioObjectRegistry.register("standbySettings", STRUCT_NUM, StandbySettings.class, "+6084autoStandbyMode");
	public StandbySettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StandbySettings(this); }
	public StandbySettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StandbySettings(StandbySettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a fully constructed instance, stores the argument under key 6084 (cast to Object for
	// the field map) and returns the instance.
	public static StandbySettings create(AutoStandbyMode autoStandbyMode) { StandbySettings me = new StandbySettings(); me.mFields.set(6084, (Object) autoStandbyMode); return me; }
	public static Object __hx_createEmpty() { return new StandbySettings(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored and the no-arg constructor is used, so no field is filled from
	// it, unlike create.
	public static Object __hx_create(haxe.root.Array arr) { return new StandbySettings(); }
}
