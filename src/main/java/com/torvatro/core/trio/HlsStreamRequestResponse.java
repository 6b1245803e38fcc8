// Trio struct "hlsStreamRequestResponse" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hlsStreamRequestResponse", number 7340, registered with the field
 * sessionId. Its fields are read only through the inherited mFields store, because the class
 * defines no getters.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamRequestResponse extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamRequestResponse";
	public static int STRUCT_NUM = 7340;
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamRequestResponse", STRUCT_NUM, HlsStreamRequestResponse.class, "S1969sessionId");
	// The superclass is first built with EMPTY, and only then does the helper run TrioObject's own
	// setup with STRUCT_NUM, so that setup happens exactly once.
	public HlsStreamRequestResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamRequestResponse(this); }
	public HlsStreamRequestResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamRequestResponse(HlsStreamRequestResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamRequestResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamRequestResponse(); }
}
