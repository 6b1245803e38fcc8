// Trio struct "videoProfileConfiguration" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type videoProfileConfiguration, number 7938, registered with an empty field spec; it has
 * no create helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoProfileConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "videoProfileConfiguration";
	public static int STRUCT_NUM = 7938;
	// Keeps register's boolean result in initialized; the call happens once, at class
	// initialization, which Java triggers on first construction or first static access.
	public static boolean initialized = TrioObjectRegistry.register("videoProfileConfiguration", STRUCT_NUM, VideoProfileConfiguration.class, "");
	public VideoProfileConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoProfileConfiguration(this); }
	// Leaves the object without TrioObject's struct-number setup; __hx_createEmpty relies on it.
	public VideoProfileConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VideoProfileConfiguration(VideoProfileConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VideoProfileConfiguration(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoProfileConfiguration(); }
}
