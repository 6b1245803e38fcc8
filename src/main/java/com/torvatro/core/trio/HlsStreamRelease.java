// Trio struct "hlsStreamRelease" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hlsStreamRelease", number 7339, registered with the single field sessionId.
 * The class holds no state beyond what TrioObject keeps.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamRelease extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamRelease";
	public static int STRUCT_NUM = 7339;
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamRelease", STRUCT_NUM, HlsStreamRelease.class, "S1969sessionId");
	public HlsStreamRelease() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamRelease(this); }
	public HlsStreamRelease(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamRelease(HlsStreamRelease __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamRelease(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored, and the result is the same as calling the no-argument
	// constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamRelease(); }
}
