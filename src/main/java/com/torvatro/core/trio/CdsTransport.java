// Trio struct "cdsTransport" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends Transport but initializes through TrioObject's helper with STRUCT_NUM 7106.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CdsTransport extends Transport
{
	public static String STRUCT_NAME = "cdsTransport";
	public static int STRUCT_NUM = 7106;
	// The anchorSubstituted entry carries a type name, EncodingType, after a colon. The entries
	// for asset (350) and partnerContentId (49) carry none.
	public static boolean initialized = TrioObjectRegistry.register("cdsTransport", STRUCT_NUM, CdsTransport.class, "G26anchorSubstituted:EncodingType T350asset K49partnerContentId");
	public CdsTransport() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CdsTransport(this); }
	public CdsTransport(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CdsTransport(CdsTransport __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CdsTransport(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new CdsTransport(); }
}
