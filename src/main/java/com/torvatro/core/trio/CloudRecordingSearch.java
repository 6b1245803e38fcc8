// Trio struct "cloudRecordingSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingSearch extends TrioObject
{
	public static String STRUCT_NAME = "cloudRecordingSearch";
	// 4198 stands apart from the neighbouring 71xx numbers. It must precede initialized so
	// register does not read 0.
	public static int STRUCT_NUM = 4198;
	// Four fields: 16 bodyId, 22 contentId, 411 detail typed LevelOfDetail, and 217 recId.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecordingSearch", STRUCT_NUM, CloudRecordingSearch.class, ".16bodyId K22contentId G411detail:LevelOfDetail K217recId");
	public CloudRecordingSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecordingSearch(this); }
	// Leaves the struct number out of TrioObject setup. Returned by __hx_createEmpty.
	public CloudRecordingSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecordingSearch(CloudRecordingSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Only bodyId (16) is filled. contentId, detail and recId stay unset and are left to the
	// caller to store in mFields.
	public static CloudRecordingSearch create(Id bodyId) { CloudRecordingSearch me = new CloudRecordingSearch(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new CloudRecordingSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr. The result has no fields set.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecordingSearch(); }
}
