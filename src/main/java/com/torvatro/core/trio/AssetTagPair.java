// Trio struct "assetTagPair" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AssetTagPair extends TrioObject
{
	public static String STRUCT_NAME = "assetTagPair";
	public static int STRUCT_NUM = 7027;
	// Registers 7027 with an empty descriptor string; the literal name must stay equal to
	// STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("assetTagPair", STRUCT_NUM, AssetTagPair.class, "");
	// The no-argument constructor adds the tagging step that the EMPTY one omits.
	public AssetTagPair() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AssetTagPair(this); }
	public AssetTagPair(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards 7027 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_AssetTagPair(AssetTagPair __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AssetTagPair(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a tagged instance.
	public static Object __hx_create(haxe.root.Array arr) { return new AssetTagPair(); }
}
