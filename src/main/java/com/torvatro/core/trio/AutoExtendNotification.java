// Trio struct "autoExtendNotification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AutoExtendNotification extends TrioObject
{
	public static String STRUCT_NAME = "autoExtendNotification";
	public static int STRUCT_NUM = 7039;
	// Runs as part of class initialization and reads STRUCT_NUM, so that field must stay declared
	// above; otherwise register would see 0 instead of 7039.
	public static boolean initialized = TrioObjectRegistry.register("autoExtendNotification", STRUCT_NUM, AutoExtendNotification.class, "");
	public AutoExtendNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AutoExtendNotification(this); }
	// Skips the static constructor, so STRUCT_NUM is never handed to TrioObject here.
	// __hx_createEmpty builds its objects this way.
	public AutoExtendNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AutoExtendNotification(AutoExtendNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AutoExtendNotification(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and always returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new AutoExtendNotification(); }
}
