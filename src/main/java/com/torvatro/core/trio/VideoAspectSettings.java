// Trio struct "videoAspectSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoAspectSettings extends TrioObject
{
	public static String STRUCT_NAME = "videoAspectSettings";
	public static int STRUCT_NUM = 7932;
	// Registers an empty descriptor under 7932, relying on STRUCT_NUM being assigned on the line
	// above.
	public static boolean initialized = TrioObjectRegistry.register("videoAspectSettings", STRUCT_NUM, VideoAspectSettings.class, "");
	// The helper runs after the super call and passes 7932 to TrioObject's setup.
	public VideoAspectSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoAspectSettings(this); }
	public VideoAspectSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VideoAspectSettings(VideoAspectSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a bare instance built without that helper call.
	public static Object __hx_createEmpty() { return new VideoAspectSettings(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and uses the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new VideoAspectSettings(); }
}
