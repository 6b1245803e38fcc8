// Trio struct "recordingFolderItemSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFolderItemSearch extends TrioObject
{
	public static String STRUCT_NAME = "recordingFolderItemSearch";
	public static int STRUCT_NUM = 7682;
	// Declares seven fields. bodyId sits at number 16, which create uses, and parentId is at 639,
	// the same number RecordingFolderItem gives it.
	public static boolean initialized = TrioObjectRegistry.register("recordingFolderItemSearch", STRUCT_NUM, RecordingFolderItemSearch.class, ".16bodyId A361enabled A1032field1032 T487filter K639parentId p662responseTemplates o661sortOrder");
	public RecordingFolderItemSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFolderItemSearch(this); }
	public RecordingFolderItemSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFolderItemSearch(RecordingFolderItemSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only bodyId, at key 16; enabled, filter, parentId, sortOrder and the others are not set
	// by this method.
	public static RecordingFolderItemSearch create(Id bodyId) { RecordingFolderItemSearch me = new RecordingFolderItemSearch(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new RecordingFolderItemSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFolderItemSearch(); }
}
