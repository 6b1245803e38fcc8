// Trio struct "callerIdSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CallerIdSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "callerIdSettingsGet";
	public static int STRUCT_NUM = 7093;
	// STRUCT_NUM is set before this line runs, so 7093 reaches the registry together with the
	// literal name.
	public static boolean initialized = TrioObjectRegistry.register("callerIdSettingsGet", STRUCT_NUM, CallerIdSettingsGet.class, "");
	// Runs super(EMPTY) and then the helper, so the new object is tagged 7093; __hx_create takes
	// this path too.
	public CallerIdSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CallerIdSettingsGet(this); }
	public CallerIdSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CallerIdSettingsGet(CallerIdSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CallerIdSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CallerIdSettingsGet(); }
}
