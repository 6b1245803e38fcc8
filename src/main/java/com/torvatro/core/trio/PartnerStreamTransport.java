// Trio struct "partnerStreamTransport" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerStreamTransport extends Transport
{
	public static String STRUCT_NAME = "partnerStreamTransport";
	public static int STRUCT_NUM = 7598;
	// Registers under its own name and id. The descriptor lists asset (350) and partnerContentId
	// (49), and the class has no accessors for either.
	public static boolean initialized = TrioObjectRegistry.register("partnerStreamTransport", STRUCT_NUM, PartnerStreamTransport.class, "T350asset K49partnerContentId");
	public PartnerStreamTransport() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerStreamTransport(this); }
	public PartnerStreamTransport(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's static constructor body directly with 7598, this struct's id.
	public static void __hx_ctor_com_torvatro_core_trio_PartnerStreamTransport(PartnerStreamTransport __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PartnerStreamTransport(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a full instance.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerStreamTransport(); }
}
