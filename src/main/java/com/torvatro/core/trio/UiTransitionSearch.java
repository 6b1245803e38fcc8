// Trio struct "uiTransitionSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiTransitionSearch extends TrioObject
{
	public static String STRUCT_NAME = "uiTransitionSearch";
	public static int STRUCT_NUM = 7917;
	// Registers with an empty descriptor; the struct name and the number 7917 reach the registry
	// when the class first initializes.
	public static boolean initialized = TrioObjectRegistry.register("uiTransitionSearch", STRUCT_NUM, UiTransitionSearch.class, "");
	public UiTransitionSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiTransitionSearch(this); }
	// The EmptyObject path makes no helper call and therefore no TrioObject setup with STRUCT_NUM.
	public UiTransitionSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiTransitionSearch(UiTransitionSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiTransitionSearch(haxe.lang.EmptyObject.EMPTY); }
	// The raw Array parameter is unused, and the instance is built through the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new UiTransitionSearch(); }
}
