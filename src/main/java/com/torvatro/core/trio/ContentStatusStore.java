// Trio struct "contentStatusStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentStatusStore extends TrioObject
{
	public static String STRUCT_NAME = "contentStatusStore";
	public static int STRUCT_NUM = 7202;
	// Registers at class initialization; the descriptor pairs 22 with contentId and 1102 with
	// playedStatus.
	public static boolean initialized = TrioObjectRegistry.register("contentStatusStore", STRUCT_NUM, ContentStatusStore.class, "/22contentId G1102playedStatus");
	public ContentStatusStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentStatusStore(this); }
	public ContentStatusStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called only by the no-argument constructor; it hands STRUCT_NUM to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ContentStatusStore(ContentStatusStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores contentId under 22, the number the descriptor gives it; playedStatus under 1102 stays
	// unset.
	public static ContentStatusStore create(Id contentId) { ContentStatusStore me = new ContentStatusStore(); me.mFields.set(22, (Object) contentId); return me; }
	public static Object __hx_createEmpty() { return new ContentStatusStore(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read, so the result matches the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentStatusStore(); }
}
