// Trio struct "uiElementSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiElementSearch extends TrioObject
{
	public static String STRUCT_NAME = "uiElementSearch";
	public static int STRUCT_NUM = 7910;
	// The descriptor lists many fields, but this class has no accessors for them; they are reached
	// only through the inherited TrioObject state.
	public static boolean initialized = TrioObjectRegistry.register("uiElementSearch", STRUCT_NUM, UiElementSearch.class, "G721buttonType G411detail:LevelOfDetail A361enabled p487filter F563flattenGroups K64householdId P657limit F560nowDate o661sortOrder G267streamingDeviceType G724uiDisplayArea K16bodyId S9138uiElementId");
	public UiElementSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiElementSearch(this); }
	// Bypasses the TrioObject constructor, so no struct number is stamped on these instances.
	public UiElementSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiElementSearch(UiElementSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Same result as new UiElementSearch(): a fully constructed instance stamped with 7910, with
	// no fields set here.
	public static UiElementSearch create() { UiElementSearch me = new UiElementSearch(); return me; }
	public static Object __hx_createEmpty() { return new UiElementSearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, so this matches create() and the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new UiElementSearch(); }
}
