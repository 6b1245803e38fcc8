// Trio struct "streamingUrl" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingUrl extends TrioObject
{
	public static String STRUCT_NAME = "streamingUrl";
	public static int STRUCT_NUM = 7809;
	// Runs when the class is initialized and registers it with TrioObjectRegistry; STRUCT_NUM is
	// declared above and is not final, so it already holds 7809 here, while declaring it below
	// would pass 0.
	public static boolean initialized = TrioObjectRegistry.register("streamingUrl", STRUCT_NUM, StreamingUrl.class, "S1369url");
	public StreamingUrl() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingUrl(this); }
	// Skips the static helper that hands STRUCT_NUM to TrioObject; __hx_createEmpty builds through
	// this form.
	public StreamingUrl(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StreamingUrl(StreamingUrl __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StreamingUrl(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingUrl(); }
}
