// Trio struct "videoProfileList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * List message videoProfileList, number 7939, that also implements ITrioObjectList through
 * get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoProfileList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "videoProfileList";
	public static int STRUCT_NUM = 7939;
	// The spec's single entry names field 6137 videoProfile, the same key that get_elements reads;
	// change both together.
	public static boolean initialized = TrioObjectRegistry.register("videoProfileList", STRUCT_NUM, VideoProfileList.class, "p6137videoProfile");
	public VideoProfileList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoProfileList(this); }
	public VideoProfileList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VideoProfileList(VideoProfileList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores nothing under 6137, so elements must be put in mFields afterwards.
	public static VideoProfileList create() { VideoProfileList me = new VideoProfileList(); return me; }
	public static Object __hx_createEmpty() { return new VideoProfileList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoProfileList(); }
	// Returns the raw value kept at key 6137, typed as Object, so any conversion is left to the
	// caller.
	public Object get_elements() { return this.mFields.get(6137); }
}
