// Trio struct "bodyAppSettingsSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyAppSettingsSearch extends TrioObject
{
	public static String STRUCT_NAME = "bodyAppSettingsSearch";
	public static int STRUCT_NUM = 7049;
	// Class initialization runs this call, so the struct is registered only when
	// BodyAppSettingsSearch is first touched. STRUCT_NUM must stay above it.
	public static boolean initialized = TrioObjectRegistry.register("bodyAppSettingsSearch", STRUCT_NUM, BodyAppSettingsSearch.class, "");
	public BodyAppSettingsSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyAppSettingsSearch(this); }
	// Leaves out the static constructor; __hx_createEmpty builds its objects this way.
	public BodyAppSettingsSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyAppSettingsSearch(BodyAppSettingsSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyAppSettingsSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and always returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyAppSettingsSearch(); }
}
