// Trio struct "recordingGroupList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingGroupList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "recordingGroupList";
	public static int STRUCT_NUM = 7684;
	// One field, recordingGroup, at number 6125. get_elements reads that key, so the two numbers
	// must change together.
	public static boolean initialized = TrioObjectRegistry.register("recordingGroupList", STRUCT_NUM, RecordingGroupList.class, "p6125recordingGroup");
	public RecordingGroupList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingGroupList(this); }
	// Bare form with no STRUCT_NUM setup, returned by __hx_createEmpty.
	public RecordingGroupList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingGroupList(RecordingGroupList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingGroupList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingGroupList(); }
	// Gives back the raw Object at key 6125 without a cast, leaving the element type to the
	// caller.
	public Object get_elements() { return this.mFields.get(6125); }
}
