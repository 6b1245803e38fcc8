// Trio struct "recordingFolderItemList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFolderItemList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "recordingFolderItemList";
	public static int STRUCT_NUM = 7680;
	// The descriptor holds one field, recordingFolderItem at number 6124, which is the same key
	// get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("recordingFolderItemList", STRUCT_NUM, RecordingFolderItemList.class, "p6124recordingFolderItem");
	public RecordingFolderItemList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFolderItemList(this); }
	public RecordingFolderItemList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFolderItemList(RecordingFolderItemList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingFolderItemList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFolderItemList(); }
	// Returns whatever mFields holds at 6124 as a plain Object, so callers cast it themselves. If
	// this number is changed without the descriptor, it reads a different field.
	public Object get_elements() { return this.mFields.get(6124); }
}
