// Trio struct "bodyAppSettingsStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyAppSettingsStore extends TrioObject
{
	public static String STRUCT_NAME = "bodyAppSettingsStore";
	public static int STRUCT_NUM = 7050;
	// Runs on first class initialization and reads STRUCT_NUM, which holds 7050 only because it is
	// declared on the line above.
	public static boolean initialized = TrioObjectRegistry.register("bodyAppSettingsStore", STRUCT_NUM, BodyAppSettingsStore.class, "");
	public BodyAppSettingsStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyAppSettingsStore(this); }
	// Skips the static constructor, so STRUCT_NUM is not passed to TrioObject.
	public BodyAppSettingsStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyAppSettingsStore(BodyAppSettingsStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyAppSettingsStore(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the result matches the no-arg constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyAppSettingsStore(); }
}
