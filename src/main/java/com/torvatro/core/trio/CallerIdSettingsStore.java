// Trio struct "callerIdSettingsStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CallerIdSettingsStore extends TrioObject
{
	public static String STRUCT_NAME = "callerIdSettingsStore";
	public static int STRUCT_NUM = 7094;
	// Registered once per class initialization under 7094. The name is passed as a literal, so
	// STRUCT_NAME can drift from it if edited alone.
	public static boolean initialized = TrioObjectRegistry.register("callerIdSettingsStore", STRUCT_NUM, CallerIdSettingsStore.class, "");
	public CallerIdSettingsStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CallerIdSettingsStore(this); }
	public CallerIdSettingsStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CallerIdSettingsStore(CallerIdSettingsStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CallerIdSettingsStore(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and delegates to the default constructor, giving a tagged instance;
	// __hx_createEmpty above gives an untagged one.
	public static Object __hx_create(haxe.root.Array arr) { return new CallerIdSettingsStore(); }
}
