// Trio struct "purchasedAssetSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PurchasedAssetSource extends TrioObject
{
	// The lower-camel wire name, also passed literally to register below.
	public static String STRUCT_NAME = "purchasedAssetSource";
	public static int STRUCT_NUM = 7642;
	// Static fields initialize in textual order, so STRUCT_NUM already holds 7642 when register
	// runs during class initialization. This struct registers an empty descriptor string.
	public static boolean initialized = TrioObjectRegistry.register("purchasedAssetSource", STRUCT_NUM, PurchasedAssetSource.class, "");
	// Full construction: the superclass gets the empty marker, then the helper hands STRUCT_NUM to
	// TrioObject's initializer.
	public PurchasedAssetSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PurchasedAssetSource(this); }
	// This form skips that helper, so TrioObject's initializer never receives the struct number.
	public PurchasedAssetSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PurchasedAssetSource(PurchasedAssetSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PurchasedAssetSource(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new PurchasedAssetSource(); }
}
