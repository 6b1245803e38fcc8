// Trio struct "mediaEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaEvent extends TrioObject
{
	public static String STRUCT_NAME = "mediaEvent";
	public static int STRUCT_NUM = 7429;
	// Must stay below STRUCT_NUM: static initializers run top to bottom, so this call reads 7429
	// only because that field is already assigned.
	public static boolean initialized = TrioObjectRegistry.register("mediaEvent", STRUCT_NUM, MediaEvent.class, "");
	public MediaEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaEvent(this); }
	public MediaEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The no-argument constructor calls this helper, so __hx_create also reaches it, and it
	// forwards the same number; the EmptyObject constructor skips it.
	public static void __hx_ctor_com_torvatro_core_trio_MediaEvent(MediaEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MediaEvent(); }
}
