// Trio struct "scheduledRecordingCreateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ScheduledRecordingCreateEvent extends LiveEvent
{
	public static String STRUCT_NAME = "scheduledRecordingCreateEvent";
	public static int STRUCT_NUM = 7722;
	// The descriptor lists id, subscribe, uiMode, value and value2; create below fills all of them
	// except uiMode.
	public static boolean initialized = TrioObjectRegistry.register("scheduledRecordingCreateEvent", STRUCT_NUM, ScheduledRecordingCreateEvent.class, "/6000id 86067subscribe S196uiMode 46001value '6002value2");
	public ScheduledRecordingCreateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ScheduledRecordingCreateEvent(this); }
	public ScheduledRecordingCreateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The class extends LiveEvent, yet this helper calls TrioObject's helper directly with 7722.
	public static void __hx_ctor_com_torvatro_core_trio_ScheduledRecordingCreateEvent(ScheduledRecordingCreateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Keys 6000, 6067, 6001 and 6002 match the descriptor numbers for id, subscribe, value and
	// value2; the int value is boxed to Integer, and uiMode, numbered 196, has no parameter and is
	// not set.
	public static ScheduledRecordingCreateEvent create(Id id, SingleOfferSource subscribe, int value, com.torvatro.core.ds.Long value2) { ScheduledRecordingCreateEvent me = new ScheduledRecordingCreateEvent(); me.mFields.set(6000, (Object) id); me.mFields.set(6067, (Object) subscribe); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new ScheduledRecordingCreateEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new ScheduledRecordingCreateEvent(); }
}
