// Trio struct "viewStopEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type viewStopEvent, number 7950, a LiveEvent with ten fields in its spec; create fills
 * seven.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ViewStopEvent extends LiveEvent
{
	public static String STRUCT_NAME = "viewStopEvent";
	public static int STRUCT_NUM = 7950;
	// Matches viewStartEvent's spec except that it has duration at 223 instead of durationMS at
	// 6013.
	public static boolean initialized = TrioObjectRegistry.register("viewStopEvent", STRUCT_NUM, ViewStopEvent.class, "A745broadcast '223duration /6000id +6014source:ViewSource +267streamingDeviceType S746timeZone S196uiMode 46001value '6002value2 86015what");
	public ViewStopEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ViewStopEvent(this); }
	public ViewStopEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7950 straight to TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_ViewStopEvent(ViewStopEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Leaves broadcast 745, timeZone 746 and uiMode 196 unset; the duration parameter goes to 223,
	// and duration and value2 are both Long, so their order in a call is not checked by type.
	public static ViewStopEvent create(Id id, StreamingDeviceType streamingDeviceType, com.torvatro.core.ds.Long duration, int value, ViewSource source, com.torvatro.core.ds.Long value2, ViewWhat what) { ViewStopEvent me = new ViewStopEvent(); me.mFields.set(6000, (Object) id); me.mFields.set(267, (Object) streamingDeviceType); me.mFields.set(223, (Object) duration); me.mFields.set(6001, (Object) value); me.mFields.set(6014, (Object) source); me.mFields.set(6002, (Object) value2); me.mFields.set(6015, (Object) what); return me; }
	public static Object __hx_createEmpty() { return new ViewStopEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ViewStopEvent(); }
}
