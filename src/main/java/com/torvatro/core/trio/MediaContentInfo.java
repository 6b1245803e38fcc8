// Trio struct "mediaContentInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares no field accessors and no create factory; its wire number 7428 comes right after this
 * class's 7427.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaContentInfo extends TrioObject
{
	public static String STRUCT_NAME = "mediaContentInfo";
	public static int STRUCT_NUM = 7427;
	// Static fields initialize in textual order, so STRUCT_NUM already holds 7427 when this call
	// reads it; placed above STRUCT_NUM, the call would pass 0. The name literal duplicates
	// STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("mediaContentInfo", STRUCT_NUM, MediaContentInfo.class, "");
	public MediaContentInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaContentInfo(this); }
	// Does not call the STRUCT_NUM helper; __hx_createEmpty builds its instances this way.
	public MediaContentInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaContentInfo(MediaContentInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaContentInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new MediaContentInfo(); }
}
