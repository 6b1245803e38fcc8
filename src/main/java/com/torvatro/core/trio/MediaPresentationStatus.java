// Trio struct "mediaPresentationStatus" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered as wire number 7430 when the class is first initialized; it adds no field accessors
 * to TrioObject.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaPresentationStatus extends TrioObject
{
	public static String STRUCT_NAME = "mediaPresentationStatus";
	public static int STRUCT_NUM = 7430;
	public static boolean initialized = TrioObjectRegistry.register("mediaPresentationStatus", STRUCT_NUM, MediaPresentationStatus.class, "");
	public MediaPresentationStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaPresentationStatus(this); }
	// Skips the helper below, so the instance never receives STRUCT_NUM through it;
	// __hx_createEmpty calls this one.
	public MediaPresentationStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaPresentationStatus(MediaPresentationStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaPresentationStatus(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is unused; the result matches new MediaPresentationStatus().
	public static Object __hx_create(haxe.root.Array arr) { return new MediaPresentationStatus(); }
}
