// Trio struct "videoProviderAccountList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * List message videoProviderAccountList, number 7942, implementing ITrioObjectList through
 * get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoProviderAccountList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "videoProviderAccountList";
	public static int STRUCT_NUM = 7942;
	// The single spec entry names field 6138 videoProviderAccount, the key get_elements reads;
	// VideoProfileList uses 6137 in the same pattern.
	public static boolean initialized = TrioObjectRegistry.register("videoProviderAccountList", STRUCT_NUM, VideoProviderAccountList.class, "p6138videoProviderAccount");
	public VideoProviderAccountList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoProviderAccountList(this); }
	public VideoProviderAccountList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VideoProviderAccountList(VideoProviderAccountList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a list with nothing stored under 6138; callers add elements to mFields themselves.
	public static VideoProviderAccountList create() { VideoProviderAccountList me = new VideoProviderAccountList(); return me; }
	public static Object __hx_createEmpty() { return new VideoProviderAccountList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoProviderAccountList(); }
	// Returns the raw Object at key 6138 with no cast or copy in this method; if the spec number
	// changes, this key must change with it.
	public Object get_elements() { return this.mFields.get(6138); }
}
