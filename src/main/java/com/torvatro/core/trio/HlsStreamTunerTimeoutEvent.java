// Trio struct "hlsStreamTunerTimeoutEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hlsStreamTunerTimeoutEvent", number 7341. It has no accessors, and its
 * registration passes an empty descriptor string.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamTunerTimeoutEvent extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamTunerTimeoutEvent";
	public static int STRUCT_NUM = 7341;
	// initialized holds whatever register returns. Nothing in this class reads it; the assignment
	// exists so that the registration call runs during static initialization.
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamTunerTimeoutEvent", STRUCT_NUM, HlsStreamTunerTimeoutEvent.class, "");
	public HlsStreamTunerTimeoutEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamTunerTimeoutEvent(this); }
	public HlsStreamTunerTimeoutEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamTunerTimeoutEvent(HlsStreamTunerTimeoutEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamTunerTimeoutEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamTunerTimeoutEvent(); }
}
