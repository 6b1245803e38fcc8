// Trio struct "hlsStreamErrorEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamErrorEvent extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamErrorEvent";
	// Sits above initialized so register receives 7334 rather than the default 0.
	public static int STRUCT_NUM = 7334;
	// One descriptor entry with key 748. No factory sets it, so callers store it after
	// construction.
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamErrorEvent", STRUCT_NUM, HlsStreamErrorEvent.class, "G748hlsStreamErrorCode");
	// Full construction, handing STRUCT_NUM to TrioObject.
	public HlsStreamErrorEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamErrorEvent(this); }
	// Skips the per-struct setup; __hx_createEmpty is what uses it.
	public HlsStreamErrorEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamErrorEvent(HlsStreamErrorEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamErrorEvent(haxe.lang.EmptyObject.EMPTY); }
	// Builds through the full constructor and ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamErrorEvent(); }
}
