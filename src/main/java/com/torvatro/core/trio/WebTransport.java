// Trio struct "webTransport" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WebTransport extends Transport
{
	public static String STRUCT_NAME = "webTransport";
	public static int STRUCT_NUM = 7976;
	// Registration runs once, when the class is first initialized. STRUCT_NUM is declared above
	// this field, so its initializer has already run and register receives 7976 instead of the
	// default 0.
	public static boolean initialized = TrioObjectRegistry.register("webTransport", STRUCT_NUM, WebTransport.class, "K49partnerContentId");
	public WebTransport() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WebTransport(this); }
	// Skips the TrioObject setup that the no-argument constructor does. __hx_createEmpty uses this
	// constructor.
	public WebTransport(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WebTransport(WebTransport __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new WebTransport(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new WebTransport(); }
}
