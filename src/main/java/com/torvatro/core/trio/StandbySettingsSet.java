// Trio struct "standbySettingsSet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The registration string is empty, so no field numbers are declared for this struct. The warning
 * suppression covers the raw Array parameter of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StandbySettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "standbySettingsSet";
	public static int STRUCT_NUM = 7790;
	public static boolean initialized = TrioObjectRegistry.register("standbySettingsSet", STRUCT_NUM, StandbySettingsSet.class, "");
	public StandbySettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StandbySettingsSet(this); }
	public StandbySettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Delegates to TrioObject's helper with this class's STRUCT_NUM, 7790. The value is read from
	// the non-final static field when the helper runs.
	public static void __hx_ctor_com_torvatro_core_trio_StandbySettingsSet(StandbySettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StandbySettingsSet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new StandbySettingsSet(); }
}
