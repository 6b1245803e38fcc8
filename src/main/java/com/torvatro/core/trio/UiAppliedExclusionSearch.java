// Trio struct "uiAppliedExclusionSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiAppliedExclusionSearch extends TrioObject
{
	public static String STRUCT_NAME = "uiAppliedExclusionSearch";
	public static int STRUCT_NUM = 7897;
	// Registers struct 7897 with an empty descriptor, so this class declares no fields of its own.
	public static boolean initialized = TrioObjectRegistry.register("uiAppliedExclusionSearch", STRUCT_NUM, UiAppliedExclusionSearch.class, "");
	public UiAppliedExclusionSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiAppliedExclusionSearch(this); }
	// Bypasses the TrioObject constructor, so no struct number is stamped; only __hx_createEmpty
	// uses this path.
	public UiAppliedExclusionSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called only from the no-argument constructor; it passes the object and 7897 on to the
	// TrioObject constructor.
	public static void __hx_ctor_com_torvatro_core_trio_UiAppliedExclusionSearch(UiAppliedExclusionSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiAppliedExclusionSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new UiAppliedExclusionSearch(); }
}
