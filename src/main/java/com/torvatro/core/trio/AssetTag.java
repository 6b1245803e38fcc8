// Trio struct "assetTag" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AssetTag extends TrioObject
{
	public static String STRUCT_NAME = "assetTag";
	public static int STRUCT_NUM = 7026;
	// Registers 7026 with an empty descriptor string; STRUCT_NUM is set one line earlier, as
	// required.
	public static boolean initialized = TrioObjectRegistry.register("assetTag", STRUCT_NUM, AssetTag.class, "");
	public AssetTag() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AssetTag(this); }
	public AssetTag(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 7026 through TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_AssetTag(AssetTag __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Gives an object that lacks that tag.
	public static Object __hx_createEmpty() { return new AssetTag(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument plays no part.
	public static Object __hx_create(haxe.root.Array arr) { return new AssetTag(); }
}
