// Trio struct "videoAspectSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoAspectSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "videoAspectSettingsGet";
	public static int STRUCT_NUM = 7933;
	// Registers under 7933 with no fields listed; the name passed is a literal equal to
	// STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("videoAspectSettingsGet", STRUCT_NUM, VideoAspectSettingsGet.class, "");
	// Full construction: the EmptyObject super call, then the helper with STRUCT_NUM.
	public VideoAspectSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoAspectSettingsGet(this); }
	public VideoAspectSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VideoAspectSettingsGet(VideoAspectSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance made without the STRUCT_NUM setup.
	public static Object __hx_createEmpty() { return new VideoAspectSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	// arr is never read, and every call returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new VideoAspectSettingsGet(); }
}
