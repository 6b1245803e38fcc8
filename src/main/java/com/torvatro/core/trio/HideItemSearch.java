// Trio struct "hideItemSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HideItemSearch extends TrioObject
{
	public static String STRUCT_NAME = "hideItemSearch";
	// Declared before initialized; reversing the two would pass 0 to register instead of 7328.
	public static int STRUCT_NUM = 7328;
	// Registered when the class loads, with an empty descriptor string and no create factory.
	public static boolean initialized = TrioObjectRegistry.register("hideItemSearch", STRUCT_NUM, HideItemSearch.class, "");
	// Forwards STRUCT_NUM to TrioObject's setup through the static helper.
	public HideItemSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HideItemSearch(this); }
	// Bare form that skips that setup; __hx_createEmpty builds through it.
	public HideItemSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HideItemSearch(HideItemSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HideItemSearch(haxe.lang.EmptyObject.EMPTY); }
	// Disregards arr and builds through the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new HideItemSearch(); }
}
