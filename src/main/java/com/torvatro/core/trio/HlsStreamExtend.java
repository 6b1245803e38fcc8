// Trio struct "hlsStreamExtend" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the wire struct registered as "hlsStreamExtend" with number 7336, listing the field
 * sessionId. The class adds no accessors of its own, so its fields are reached through the
 * inherited mFields store.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamExtend extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamExtend";
	public static int STRUCT_NUM = 7336;
	// This static initializer runs when the class is initialized, so the struct is known to
	// TrioObjectRegistry only after this class has been loaded.
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamExtend", STRUCT_NUM, HlsStreamExtend.class, "S1969sessionId");
	public HlsStreamExtend() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamExtend(this); }
	public HlsStreamExtend(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamExtend(HlsStreamExtend __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamExtend(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamExtend(); }
}
