// Trio struct "standbySettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StandbySettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "standbySettingsGet";
	// 2828 stands apart from the consecutive 7787 to 7808 numbers used by the neighbouring
	// structs.
	public static int STRUCT_NUM = 2828;
	public static boolean initialized = TrioObjectRegistry.register("standbySettingsGet", STRUCT_NUM, StandbySettingsGet.class, "");
	// Calls the tagging helper after super, so STRUCT_NUM is applied only on this path and not
	// through the EmptyObject constructor.
	public StandbySettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StandbySettingsGet(this); }
	public StandbySettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StandbySettingsGet(StandbySettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns the untagged instance from the EmptyObject constructor, typed as Object.
	public static Object __hx_createEmpty() { return new StandbySettingsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new StandbySettingsGet(); }
}
