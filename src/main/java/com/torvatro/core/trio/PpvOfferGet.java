// Trio struct "ppvOfferGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "ppvOfferGet", number 7623. STRUCT_NUM is public and not final, and the helper reads it
 * at construction time. Reassigning it would change the tag of later instances but not the
 * registration.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PpvOfferGet extends TrioObject
{
	public static String STRUCT_NAME = "ppvOfferGet";
	public static int STRUCT_NUM = 7623;
	public static boolean initialized = TrioObjectRegistry.register("ppvOfferGet", STRUCT_NUM, PpvOfferGet.class, "");
	public PpvOfferGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PpvOfferGet(this); }
	public PpvOfferGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// This is the only place this class passes its number to TrioObject. The no-arg constructor
	// and __hx_create both reach it.
	public static void __hx_ctor_com_torvatro_core_trio_PpvOfferGet(PpvOfferGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PpvOfferGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PpvOfferGet(); }
}
