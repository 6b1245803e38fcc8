// Trio struct "customUiInfoSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines no accessors of its own. STRUCT_NUM 4266 falls outside the 7203 to 7219 run used by most
 * neighbouring structs, so numbers cannot be inferred from file order.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CustomUiInfoSearch extends TrioObject
{
	public static String STRUCT_NAME = "customUiInfoSearch";
	public static int STRUCT_NUM = 4266;
	public static boolean initialized = TrioObjectRegistry.register("customUiInfoSearch", STRUCT_NUM, CustomUiInfoSearch.class, "");
	// Tagging happens in the static __hx_ctor helper, which passes STRUCT_NUM to TrioObject's
	// initializer; the EmptyObject constructor below bypasses it.
	public CustomUiInfoSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CustomUiInfoSearch(this); }
	public CustomUiInfoSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CustomUiInfoSearch(CustomUiInfoSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CustomUiInfoSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CustomUiInfoSearch(); }
}
