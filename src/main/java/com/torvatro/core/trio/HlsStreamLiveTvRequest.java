// Trio struct "hlsStreamLiveTvRequest" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hlsStreamLiveTvRequest", number 7337, registered with the fields bodyId and
 * channel. Both the no-argument constructor and __hx_create give an instance that was set up
 * through TrioObject with STRUCT_NUM.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamLiveTvRequest extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamLiveTvRequest";
	public static int STRUCT_NUM = 7337;
	// Registration passes its own string literal rather than STRUCT_NAME, so a rename has to
	// change both places to keep them in step.
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamLiveTvRequest", STRUCT_NUM, HlsStreamLiveTvRequest.class, "K16bodyId T116channel");
	public HlsStreamLiveTvRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamLiveTvRequest(this); }
	public HlsStreamLiveTvRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamLiveTvRequest(HlsStreamLiveTvRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamLiveTvRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamLiveTvRequest(); }
}
