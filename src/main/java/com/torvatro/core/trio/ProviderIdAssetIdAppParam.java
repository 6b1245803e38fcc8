// Trio struct "providerIdAssetIdAppParam" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "providerIdAssetIdAppParam", number 7637. Like the others, registration happens only once
 * the JVM initializes the class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ProviderIdAssetIdAppParam extends TrioObject
{
	public static String STRUCT_NAME = "providerIdAssetIdAppParam";
	public static int STRUCT_NUM = 7637;
	public static boolean initialized = TrioObjectRegistry.register("providerIdAssetIdAppParam", STRUCT_NUM, ProviderIdAssetIdAppParam.class, "");
	public ProviderIdAssetIdAppParam() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ProviderIdAssetIdAppParam(this); }
	public ProviderIdAssetIdAppParam(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ProviderIdAssetIdAppParam(ProviderIdAssetIdAppParam __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ProviderIdAssetIdAppParam(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and goes through the no-arg constructor, so the instance is tagged with 7637 but
	// carries nothing from the array.
	public static Object __hx_create(haxe.root.Array arr) { return new ProviderIdAssetIdAppParam(); }
}
