// Trio struct "brandingUiBundleGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BrandingUiBundleGet extends TrioObject
{
	public static String STRUCT_NAME = "brandingUiBundleGet";
	public static int STRUCT_NUM = 7079;
	// Static fields initialize top to bottom, so STRUCT_NUM already holds 7079 here. register
	// receives the literal "brandingUiBundleGet" rather than STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("brandingUiBundleGet", STRUCT_NUM, BrandingUiBundleGet.class, "");
	public BrandingUiBundleGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BrandingUiBundleGet(this); }
	public BrandingUiBundleGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BrandingUiBundleGet(BrandingUiBundleGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BrandingUiBundleGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new BrandingUiBundleGet(); }
}
