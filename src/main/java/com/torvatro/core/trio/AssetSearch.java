// Trio struct "assetSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AssetSearch extends TrioObject
{
	public static String STRUCT_NAME = "assetSearch";
	public static int STRUCT_NUM = 7025;
	// Registers an empty descriptor string for 7025, once, when the class initializes.
	public static boolean initialized = TrioObjectRegistry.register("assetSearch", STRUCT_NUM, AssetSearch.class, "");
	// Runs super(EMPTY), then the tagging helper.
	public AssetSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AssetSearch(this); }
	public AssetSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// This is the tagging step; without it, the object is not tagged with 7025.
	public static void __hx_ctor_com_torvatro_core_trio_AssetSearch(AssetSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips that step.
	public static Object __hx_createEmpty() { return new AssetSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new AssetSearch(); }
}
