// Trio struct "viewUserInputEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type viewUserInputEvent, number 7951, a LiveEvent with five fields in its spec.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ViewUserInputEvent extends LiveEvent
{
	public static String STRUCT_NAME = "viewUserInputEvent";
	public static int STRUCT_NUM = 7951;
	// keyCode is field 2380; the rest share their numbers with the other view events.
	public static boolean initialized = TrioObjectRegistry.register("viewUserInputEvent", STRUCT_NUM, ViewUserInputEvent.class, "/6000id G2380keyCode '6023position 46001value '6002value2");
	public ViewUserInputEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ViewUserInputEvent(this); }
	public ViewUserInputEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7951 directly to TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_ViewUserInputEvent(ViewUserInputEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets id, position, value and value2, but not keyCode at 2380; position and value2 are both
	// Long, so a swapped pair still compiles.
	public static ViewUserInputEvent create(Id id, com.torvatro.core.ds.Long position, int value, com.torvatro.core.ds.Long value2) { ViewUserInputEvent me = new ViewUserInputEvent(); me.mFields.set(6000, (Object) id); me.mFields.set(6023, (Object) position); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new ViewUserInputEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ViewUserInputEvent(); }
}
