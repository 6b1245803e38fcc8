// Trio struct "viewStartEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type viewStartEvent, number 7948, a LiveEvent with ten fields in its spec, seven of them
 * filled by create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ViewStartEvent extends LiveEvent
{
	public static String STRUCT_NAME = "viewStartEvent";
	public static int STRUCT_NUM = 7948;
	// The source entry carries the type ViewSource after a colon; ViewStopEvent's spec shares most
	// of these numbers but uses duration at 223 in place of durationMS at 6013.
	public static boolean initialized = TrioObjectRegistry.register("viewStartEvent", STRUCT_NUM, ViewStartEvent.class, "A745broadcast '6013durationMS /6000id +6014source:ViewSource +267streamingDeviceType S746timeZone S196uiMode 46001value '6002value2 86015what");
	public ViewStartEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ViewStartEvent(this); }
	public ViewStartEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's initializer directly with 7948, not LiveEvent's.
	public static void __hx_ctor_com_torvatro_core_trio_ViewStartEvent(ViewStartEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Leaves broadcast 745, timeZone 746 and uiMode 196 unset; durationMS and value2 are both
	// Long, so swapping those two arguments still compiles, and value is boxed from int to
	// Integer.
	public static ViewStartEvent create(Id id, StreamingDeviceType streamingDeviceType, com.torvatro.core.ds.Long durationMS, int value, ViewSource source, com.torvatro.core.ds.Long value2, ViewWhat what) { ViewStartEvent me = new ViewStartEvent(); me.mFields.set(6000, (Object) id); me.mFields.set(267, (Object) streamingDeviceType); me.mFields.set(6013, (Object) durationMS); me.mFields.set(6001, (Object) value); me.mFields.set(6014, (Object) source); me.mFields.set(6002, (Object) value2); me.mFields.set(6015, (Object) what); return me; }
	public static Object __hx_createEmpty() { return new ViewStartEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ViewStartEvent(); }
}
