// Trio struct "videoProviderAccountDeactivate" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type videoProviderAccountDeactivate, number 7941, registered with an empty field spec;
 * it has no create helper, only constructors.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoProviderAccountDeactivate extends TrioObject
{
	public static String STRUCT_NAME = "videoProviderAccountDeactivate";
	public static int STRUCT_NUM = 7941;
	// Runs at class initialization after STRUCT_NAME and STRUCT_NUM, since static fields
	// initialize in text order.
	public static boolean initialized = TrioObjectRegistry.register("videoProviderAccountDeactivate", STRUCT_NUM, VideoProviderAccountDeactivate.class, "");
	public VideoProviderAccountDeactivate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoProviderAccountDeactivate(this); }
	// Skips the struct-number setup; only __hx_createEmpty calls it here.
	public VideoProviderAccountDeactivate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VideoProviderAccountDeactivate(VideoProviderAccountDeactivate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VideoProviderAccountDeactivate(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new VideoProviderAccountDeactivate(); }
}
