// Trio struct "recordingList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "recordingList";
	public static int STRUCT_NUM = 7685;
	// Declares firstFlag at 10, recording at 125 and secondFlag at 11. get_elements reads only
	// 125, and this class has no accessor for the two flags.
	public static boolean initialized = TrioObjectRegistry.register("recordingList", STRUCT_NUM, RecordingList.class, "A10firstFlag p125recording A11secondFlag");
	public RecordingList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingList(this); }
	public RecordingList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingList(RecordingList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Same as new RecordingList(): no field is set, so the list is fully set up but holds nothing.
	public static RecordingList create() { RecordingList me = new RecordingList(); return me; }
	public static Object __hx_createEmpty() { return new RecordingList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingList(); }
	// Returns the Object under key 125, the recording field, uncast.
	public Object get_elements() { return this.mFields.get(125); }
}
