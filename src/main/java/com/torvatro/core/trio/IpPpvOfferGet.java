// Trio struct "ipPpvOfferGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpPpvOfferGet extends TrioObject
{
	public static String STRUCT_NAME = "ipPpvOfferGet";
	public static int STRUCT_NUM = 7376;
	// Registers 7376 with an empty descriptor, so the struct has no fields.
	public static boolean initialized = TrioObjectRegistry.register("ipPpvOfferGet", STRUCT_NUM, IpPpvOfferGet.class, "");
	// The only constructor here that passes the struct number on, through the helper.
	public IpPpvOfferGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpPpvOfferGet(this); }
	public IpPpvOfferGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IpPpvOfferGet(IpPpvOfferGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpPpvOfferGet(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; a fully constructed instance is returned.
	public static Object __hx_create(haxe.root.Array arr) { return new IpPpvOfferGet(); }
}
