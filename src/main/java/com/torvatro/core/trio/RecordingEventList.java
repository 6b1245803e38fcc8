// Trio struct "recordingEventList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list struct. Its elements occupy a single slot, key 1845, which the descriptor names
 * recordingEvent, next to two flag fields at keys 10 and 11.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingEventList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "recordingEventList";
	public static int STRUCT_NUM = 7672;
	public static boolean initialized = TrioObjectRegistry.register("recordingEventList", STRUCT_NUM, RecordingEventList.class, "A10firstFlag p1845recordingEvent A11secondFlag");
	public RecordingEventList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingEventList(this); }
	public RecordingEventList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingEventList(RecordingEventList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments and writes no fields, so the result is the same as the no-arg
	// constructor.
	public static RecordingEventList create() { RecordingEventList me = new RecordingEventList(); return me; }
	public static Object __hx_createEmpty() { return new RecordingEventList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingEventList(); }
	// Returns slot 1845 as a raw Object without casting it to an Array type, so callers must cast
	// it themselves.
	public Object get_elements() { return this.mFields.get(1845); }
}
