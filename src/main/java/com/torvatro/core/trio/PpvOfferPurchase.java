// Trio struct "ppvOfferPurchase" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PpvOfferPurchase extends TrioObject
{
	public static String STRUCT_NAME = "ppvOfferPurchase";
	public static int STRUCT_NUM = 7624;
	// The register call runs as this field's initializer, and its boolean result is kept here.
	public static boolean initialized = TrioObjectRegistry.register("ppvOfferPurchase", STRUCT_NUM, PpvOfferPurchase.class, "");
	public PpvOfferPurchase() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PpvOfferPurchase(this); }
	// Leaves the instance as the EmptyObject super constructor left it, without the 7624 tag.
	public PpvOfferPurchase(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PpvOfferPurchase(PpvOfferPurchase __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PpvOfferPurchase(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr, so no arguments reach the new instance. The instance still goes through the
	// full no-arg constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new PpvOfferPurchase(); }
}
