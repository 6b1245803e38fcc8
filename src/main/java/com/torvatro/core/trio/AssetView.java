// Trio struct "assetView" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AssetView extends TrioObject
{
	public static String STRUCT_NAME = "assetView";
	public static int STRUCT_NUM = 7028;
	// Registers 7028 with an empty descriptor string on first class initialization.
	public static boolean initialized = TrioObjectRegistry.register("assetView", STRUCT_NUM, AssetView.class, "");
	public AssetView() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AssetView(this); }
	public AssetView(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards 7028; only the no-argument constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_AssetView(AssetView __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Untagged object from the EMPTY constructor.
	public static Object __hx_createEmpty() { return new AssetView(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new AssetView(); }
}
