// Trio struct "bodyAppSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyAppSettings extends TrioObject
{
	public static String STRUCT_NAME = "bodyAppSettings";
	public static int STRUCT_NUM = 7047;
	// Registration is a side effect of first class initialization and reads STRUCT_NUM, which is
	// 7047 only because it is declared above.
	public static boolean initialized = TrioObjectRegistry.register("bodyAppSettings", STRUCT_NUM, BodyAppSettings.class, "");
	public BodyAppSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyAppSettings(this); }
	// Skips the static constructor, so STRUCT_NUM never reaches TrioObject for these objects.
	public BodyAppSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyAppSettings(BodyAppSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyAppSettings(haxe.lang.EmptyObject.EMPTY); }
	// arr plays no part in the result.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyAppSettings(); }
}
