// Trio struct "videoAspectSettingsSet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type registered under the name videoAspectSettingsSet and number 7934 with an empty
 * field spec; it has no create helper, so callers build it with the no-argument constructor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoAspectSettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "videoAspectSettingsSet";
	public static int STRUCT_NUM = 7934;
	// Calls register once, when the class is first initialized; static fields initialize in text
	// order, so STRUCT_NUM above already holds 7934 here, while moving this line above it would
	// register the number 0.
	public static boolean initialized = TrioObjectRegistry.register("videoAspectSettingsSet", STRUCT_NUM, VideoAspectSettingsSet.class, "");
	public VideoAspectSettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoAspectSettingsSet(this); }
	public VideoAspectSettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VideoAspectSettingsSet(VideoAspectSettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VideoAspectSettingsSet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoAspectSettingsSet(); }
}
