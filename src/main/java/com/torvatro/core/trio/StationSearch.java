// Trio struct "stationSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Field-less struct numbered 7797. The two constructors differ only in whether the STRUCT_NUM
 * helper runs.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StationSearch extends TrioObject
{
	public static String STRUCT_NAME = "stationSearch";
	public static int STRUCT_NUM = 7797;
	// The literal "stationSearch" duplicates STRUCT_NAME, so edit both together to keep them in
	// agreement.
	public static boolean initialized = TrioObjectRegistry.register("stationSearch", STRUCT_NUM, StationSearch.class, "");
	public StationSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StationSearch(this); }
	public StationSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StationSearch(StationSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StationSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and takes the full constructor path.
	public static Object __hx_create(haxe.root.Array arr) { return new StationSearch(); }
}
