// Trio struct "recordingTimestamps" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingTimestamps extends TrioObject
{
	public static String STRUCT_NAME = "recordingTimestamps";
	public static int STRUCT_NUM = 7694;
	// Four fields: actualEndTime 606, actualStartTime 607, scheduledEndTime 628 and
	// scheduledStartTime 629. The class offers no accessor or create helper for them.
	public static boolean initialized = TrioObjectRegistry.register("recordingTimestamps", STRUCT_NUM, RecordingTimestamps.class, "F606actualEndTime F607actualStartTime F628scheduledEndTime F629scheduledStartTime");
	public RecordingTimestamps() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingTimestamps(this); }
	public RecordingTimestamps(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7694 to TrioObject's setup for fully constructed instances.
	public static void __hx_ctor_com_torvatro_core_trio_RecordingTimestamps(RecordingTimestamps __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingTimestamps(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingTimestamps(); }
}
