// Trio struct "recordingDownloadStateNotify" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A notification with four fields. Its create factory sets every field in the descriptor: id,
 * clientId, downloadState and mediaFileId.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingDownloadStateNotify extends TrioObject
{
	public static String STRUCT_NAME = "recordingDownloadStateNotify";
	public static int STRUCT_NUM = 7670;
	// Keys 6000, 6059, 6060 and 6061 here are the same keys that create writes. 6000 for id is
	// also the key RecordingDeleteEvent uses for its id.
	public static boolean initialized = TrioObjectRegistry.register("recordingDownloadStateNotify", STRUCT_NUM, RecordingDownloadStateNotify.class, "76059clientId +6060downloadState /6000id /6061mediaFileId");
	public RecordingDownloadStateNotify() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingDownloadStateNotify(this); }
	public RecordingDownloadStateNotify(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingDownloadStateNotify(RecordingDownloadStateNotify __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// id and mediaFileId share the Id type, so passing them in the wrong order compiles but fills
	// the wrong keys. clientId is stored as a String under 6059.
	public static RecordingDownloadStateNotify create(Id id, String clientId, DownloadState downloadState, Id mediaFileId) { RecordingDownloadStateNotify me = new RecordingDownloadStateNotify(); me.mFields.set(6000, (Object) id); me.mFields.set(6059, (Object) clientId); me.mFields.set(6060, (Object) downloadState); me.mFields.set(6061, (Object) mediaFileId); return me; }
	public static Object __hx_createEmpty() { return new RecordingDownloadStateNotify(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingDownloadStateNotify(); }
}
