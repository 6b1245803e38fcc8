// Trio struct "dodTransport" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DodTransport extends Transport
{
	public static String STRUCT_NAME = "dodTransport";
	public static int STRUCT_NUM = 7252;
	// The one descriptor token ties 49 to partnerContentId. It runs at class initialization, after
	// STRUCT_NUM has been assigned 7252.
	public static boolean initialized = TrioObjectRegistry.register("dodTransport", STRUCT_NUM, DodTransport.class, "K49partnerContentId");
	public DodTransport() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DodTransport(this); }
	public DodTransport(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The class extends Transport, but this helper passes 7252 straight to TrioObject's
	// constructor helper.
	public static void __hx_ctor_com_torvatro_core_trio_DodTransport(DodTransport __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DodTransport(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DodTransport(); }
}
