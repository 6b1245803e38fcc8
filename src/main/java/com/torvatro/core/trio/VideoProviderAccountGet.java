// Trio struct "videoProviderAccountGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type videoProviderAccountGet, registered with an empty field spec; it has no create
 * helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoProviderAccountGet extends TrioObject
{
	public static String STRUCT_NAME = "videoProviderAccountGet";
	// The number 3892 does not follow its neighbours (7941, 7942); both register and the
	// constructor helper use this value.
	public static int STRUCT_NUM = 3892;
	public static boolean initialized = TrioObjectRegistry.register("videoProviderAccountGet", STRUCT_NUM, VideoProviderAccountGet.class, "");
	public VideoProviderAccountGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoProviderAccountGet(this); }
	public VideoProviderAccountGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands STRUCT_NUM, 3892, to TrioObject's initializer; the no-argument constructor calls this
	// after super(EMPTY).
	public static void __hx_ctor_com_torvatro_core_trio_VideoProviderAccountGet(VideoProviderAccountGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VideoProviderAccountGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoProviderAccountGet(); }
}
