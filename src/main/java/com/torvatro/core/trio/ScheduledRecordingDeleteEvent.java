// Trio struct "scheduledRecordingDeleteEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ScheduledRecordingDeleteEvent extends TrioObject
{
	public static String STRUCT_NAME = "scheduledRecordingDeleteEvent";
	// STRUCT_NUM is a plain static, not a compile-time constant. It must stay declared above
	// initialized, because static initializers run top to bottom. If it were moved below, register
	// would read 0 instead of 7723.
	public static int STRUCT_NUM = 7723;
	// Registration runs once, when the class is first initialized, and its boolean result is kept
	// in initialized. The name passed is the same text as STRUCT_NAME, and the field string is
	// empty.
	public static boolean initialized = TrioObjectRegistry.register("scheduledRecordingDeleteEvent", STRUCT_NUM, ScheduledRecordingDeleteEvent.class, "");
	public ScheduledRecordingDeleteEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ScheduledRecordingDeleteEvent(this); }
	public ScheduledRecordingDeleteEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ScheduledRecordingDeleteEvent(ScheduledRecordingDeleteEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ScheduledRecordingDeleteEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ScheduledRecordingDeleteEvent(); }
}
