// Trio struct "recordingUpdate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingUpdate extends TrioObject
{
	public static String STRUCT_NAME = "recordingUpdate";
	public static int STRUCT_NUM = 7698;
	// Registration runs once, during class initialization, and reads STRUCT_NUM, which is already
	// 7698 because static initializers run in source order; as STRUCT_NUM is not final, moving it
	// below this line would register number 0.
	public static boolean initialized = TrioObjectRegistry.register("recordingUpdate", STRUCT_NUM, RecordingUpdate.class, "P294lengthWatched g199recordingId G5state:RecordingBodyState K16bodyId K217recId g9116recordingIds");
	public RecordingUpdate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingUpdate(this); }
	public RecordingUpdate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingUpdate(RecordingUpdate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Key 199 is the number of the recordingId entry in the descriptor above; the id goes in
	// wrapped in a one-element Array, so that key holds a list rather than the bare id.
	public static RecordingUpdate create(Id recordingId) { RecordingUpdate me = new RecordingUpdate(); me.mFields.set(199, (Object) new haxe.root.Array<Object>(new Object[]{recordingId})); return me; }
	public static Object __hx_createEmpty() { return new RecordingUpdate(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingUpdate(); }
}
