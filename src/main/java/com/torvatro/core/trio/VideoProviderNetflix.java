// Trio struct "videoProviderNetflix" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type videoProviderNetflix, number 7943, registered with an empty field spec; it has no
 * create helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoProviderNetflix extends TrioObject
{
	public static String STRUCT_NAME = "videoProviderNetflix";
	public static int STRUCT_NUM = 7943;
	// Registration runs once, at class initialization, after STRUCT_NUM is set above.
	public static boolean initialized = TrioObjectRegistry.register("videoProviderNetflix", STRUCT_NUM, VideoProviderNetflix.class, "");
	public VideoProviderNetflix() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoProviderNetflix(this); }
	public VideoProviderNetflix(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Gives TrioObject this class's number, 7943; the EmptyObject constructor above skips this
	// step.
	public static void __hx_ctor_com_torvatro_core_trio_VideoProviderNetflix(VideoProviderNetflix __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VideoProviderNetflix(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoProviderNetflix(); }
}
