// Trio struct "uiDestinationInstanceSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDestinationInstanceSearch extends TrioObject
{
	public static String STRUCT_NAME = "uiDestinationInstanceSearch";
	public static int STRUCT_NUM = 7904;
	// The descriptor names several fields, but nothing in this class reads or writes them; any
	// access goes through the inherited TrioObject state.
	public static boolean initialized = TrioObjectRegistry.register("uiDestinationInstanceSearch", STRUCT_NUM, UiDestinationInstanceSearch.class, "g962destination G411detail:LevelOfDetail A361enabled K64householdId p662responseTemplates G267streamingDeviceType K16bodyId g9139destinationIds");
	public UiDestinationInstanceSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiDestinationInstanceSearch(this); }
	// Leaves the struct number unset; __hx_createEmpty is its only caller here.
	public UiDestinationInstanceSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiDestinationInstanceSearch(UiDestinationInstanceSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns the same as new UiDestinationInstanceSearch(): a fully constructed instance stamped
	// with 7904, with no fields set by this method.
	public static UiDestinationInstanceSearch create() { UiDestinationInstanceSearch me = new UiDestinationInstanceSearch(); return me; }
	public static Object __hx_createEmpty() { return new UiDestinationInstanceSearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, so this matches create() and the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new UiDestinationInstanceSearch(); }
}
