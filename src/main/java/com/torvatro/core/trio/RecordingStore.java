// Trio struct "recordingStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingStore extends TrioObject
{
	public static String STRUCT_NAME = "recordingStore";
	public static int STRUCT_NUM = 7691;
	// One field, requestId, at number 6064, the key create writes.
	public static boolean initialized = TrioObjectRegistry.register("recordingStore", STRUCT_NUM, RecordingStore.class, "/6064requestId");
	public RecordingStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingStore(this); }
	public RecordingStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingStore(RecordingStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Fully constructs the store, then sets requestId at 6064 as its only field.
	public static RecordingStore create(Id requestId) { RecordingStore me = new RecordingStore(); me.mFields.set(6064, (Object) requestId); return me; }
	public static Object __hx_createEmpty() { return new RecordingStore(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and no requestId is set on this path, unlike create.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingStore(); }
}
