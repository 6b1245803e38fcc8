// Trio struct "imageFetchingInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ImageFetchingInfo extends TrioObject
{
	public static String STRUCT_NAME = "imageFetchingInfo";
	public static int STRUCT_NUM = 7359;
	// One field, field1307. No factory or accessor in this class writes or reads it.
	public static boolean initialized = TrioObjectRegistry.register("imageFetchingInfo", STRUCT_NUM, ImageFetchingInfo.class, "?1307field1307");
	public ImageFetchingInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ImageFetchingInfo(this); }
	public ImageFetchingInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ImageFetchingInfo(ImageFetchingInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell built without the constructor helper, typed as Object rather than
	// ImageFetchingInfo.
	public static Object __hx_createEmpty() { return new ImageFetchingInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr entirely, so any values it carries are dropped. The result is the same as new
	// ImageFetchingInfo().
	public static Object __hx_create(haxe.root.Array arr) { return new ImageFetchingInfo(); }
}
