// Trio struct "assetViewModify" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AssetViewModify extends TrioObject
{
	public static String STRUCT_NAME = "assetViewModify";
	public static int STRUCT_NUM = 7029;
	// The four descriptor entries, 16, 34, 228 and 354, are registered, but this class has no
	// getters or create method for them.
	public static boolean initialized = TrioObjectRegistry.register("assetViewModify", STRUCT_NUM, AssetViewModify.class, "K16bodyId S34assetId S228nptString S354partnerOfferId");
	// Runs super(EMPTY), then tags the instance with 7029.
	public AssetViewModify() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AssetViewModify(this); }
	public AssetViewModify(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AssetViewModify(AssetViewModify __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an object without that tag.
	public static Object __hx_createEmpty() { return new AssetViewModify(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a tagged instance.
	public static Object __hx_create(haxe.root.Array arr) { return new AssetViewModify(); }
}
