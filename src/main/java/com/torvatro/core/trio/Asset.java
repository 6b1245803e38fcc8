// Trio struct "asset" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Covers the raw haxe.root.Array parameter in __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Asset extends TrioObject
{
	public static String STRUCT_NAME = "asset";
	public static int STRUCT_NUM = 7023;
	// Seven descriptor entries are registered, but this class defines no getters or create method
	// for them.
	public static boolean initialized = TrioObjectRegistry.register("asset", STRUCT_NUM, Asset.class, "G26anchorSubstituted:EncodingType S34assetId G24drmType S45field45 K49partnerContentId p43sprintfParamsArray G44transportEncodingType");
	// Runs super(EMPTY), then tags the instance with 7023.
	public Asset() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Asset(this); }
	public Asset(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Asset(Asset __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Produces an instance without that tag.
	public static Object __hx_createEmpty() { return new Asset(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is not consulted.
	public static Object __hx_create(haxe.root.Array arr) { return new Asset(); }
}
