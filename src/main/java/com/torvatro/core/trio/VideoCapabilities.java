// Trio struct "videoCapabilities" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type videoCapabilities, number 7935, whose field spec names two fields; it has no create
 * helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoCapabilities extends TrioObject
{
	public static String STRUCT_NAME = "videoCapabilities";
	public static int STRUCT_NUM = 7935;
	// The spec pairs conversionSupported with field 2367 and outputSupported with 2368; the name
	// argument is a literal copy of STRUCT_NAME, so renaming the struct means editing both
	// strings.
	public static boolean initialized = TrioObjectRegistry.register("videoCapabilities", STRUCT_NUM, VideoCapabilities.class, "?2367conversionSupported ?2368outputSupported");
	public VideoCapabilities() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoCapabilities(this); }
	// Used by __hx_createEmpty: it only reaches the parent's EmptyObject constructor, so the
	// TrioObject setup with STRUCT_NUM is skipped for instances made this way.
	public VideoCapabilities(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VideoCapabilities(VideoCapabilities __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VideoCapabilities(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoCapabilities(); }
}
