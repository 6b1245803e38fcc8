// Trio struct "mediaAccessKeyGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers mediaAccessKeyGet as struct 3700, outside the 7400s numbering of the neighbouring
 * types, with no declared fields and no create method.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaAccessKeyGet extends TrioObject
{
	public static String STRUCT_NAME = "mediaAccessKeyGet";
	public static int STRUCT_NUM = 3700;
	// Because this value comes from a static initializer, registration happens during class
	// initialization.
	public static boolean initialized = TrioObjectRegistry.register("mediaAccessKeyGet", STRUCT_NUM, MediaAccessKeyGet.class, "");
	public MediaAccessKeyGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaAccessKeyGet(this); }
	public MediaAccessKeyGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaAccessKeyGet(MediaAccessKeyGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the constructor helper, so on this path 3700 is not passed to TrioObject.
	public static Object __hx_createEmpty() { return new MediaAccessKeyGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MediaAccessKeyGet(); }
}
