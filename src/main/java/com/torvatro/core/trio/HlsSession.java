// Trio struct "hlsSession" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsSession extends TrioObject
{
	public static String STRUCT_NAME = "hlsSession";
	// Placed above initialized so register reads 7330, not the default 0.
	public static int STRUCT_NUM = 7330;
	// Registration is a side effect of class loading. The descriptor string passed is empty, and
	// there is no factory.
	public static boolean initialized = TrioObjectRegistry.register("hlsSession", STRUCT_NUM, HlsSession.class, "");
	// Runs TrioObject's setup with STRUCT_NUM through the static helper.
	public HlsSession() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsSession(this); }
	// Skips that setup; it serves __hx_createEmpty.
	public HlsSession(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsSession(HlsSession __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsSession(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully constructed instance without reading arr.
	public static Object __hx_create(haxe.root.Array arr) { return new HlsSession(); }
}
