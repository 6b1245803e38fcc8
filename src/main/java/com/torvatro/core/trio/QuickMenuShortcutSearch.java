// Trio struct "quickMenuShortcutSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QuickMenuShortcutSearch extends TrioObject
{
	public static String STRUCT_NAME = "quickMenuShortcutSearch";
	// 3470 sits outside the 764x range of the neighbouring structs, so struct numbers cannot be
	// inferred from file order.
	public static int STRUCT_NUM = 3470;
	// Only one entry, requestOnlyHasKeyAssignment under 1819. No create exists, so it is set
	// through mFields.
	public static boolean initialized = TrioObjectRegistry.register("quickMenuShortcutSearch", STRUCT_NUM, QuickMenuShortcutSearch.class, "A1819requestOnlyHasKeyAssignment");
	// Passes 3470 to TrioObject through the helper after the superclass marker constructor.
	public QuickMenuShortcutSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_QuickMenuShortcutSearch(this); }
	public QuickMenuShortcutSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_QuickMenuShortcutSearch(QuickMenuShortcutSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new QuickMenuShortcutSearch(haxe.lang.EmptyObject.EMPTY); }
	// Returns the full constructor's result; the array is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new QuickMenuShortcutSearch(); }
}
