// Trio struct "videoInputEventRegister" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type videoInputEventRegister, number 7936, registered with an empty field spec and given
 * a create factory.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoInputEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "videoInputEventRegister";
	public static int STRUCT_NUM = 7936;
	public static boolean initialized = TrioObjectRegistry.register("videoInputEventRegister", STRUCT_NUM, VideoInputEventRegister.class, "");
	// Full construction: super(EMPTY) only reaches the parent, then the static helper below hands
	// STRUCT_NUM, 7936, to TrioObject's own initializer.
	public VideoInputEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoInputEventRegister(this); }
	public VideoInputEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VideoInputEventRegister(VideoInputEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments and sets no fields, so it yields the same object as the no-argument
	// constructor.
	public static VideoInputEventRegister create() { VideoInputEventRegister me = new VideoInputEventRegister(); return me; }
	public static Object __hx_createEmpty() { return new VideoInputEventRegister(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance, unlike __hx_createEmpty, which skips
	// the struct-number setup.
	public static Object __hx_create(haxe.root.Array arr) { return new VideoInputEventRegister(); }
}
