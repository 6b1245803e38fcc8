// Trio struct "viewStateEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type viewStateEvent, number 7949, a LiveEvent whose four spec fields are all set by
 * create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ViewStateEvent extends LiveEvent
{
	public static String STRUCT_NAME = "viewStateEvent";
	public static int STRUCT_NUM = 7949;
	// Field 6023 position also appears in ViewUserInputEvent, and 6000 id and 6001 value in the
	// start and stop events.
	public static boolean initialized = TrioObjectRegistry.register("viewStateEvent", STRUCT_NUM, ViewStateEvent.class, "/6000id '6023position 42378stateId '6001value");
	public ViewStateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ViewStateEvent(this); }
	public ViewStateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7949 straight to TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_ViewStateEvent(ViewStateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores id at 6000, position at 6023, stateId at 2378 and value at 6001; position and value
	// are both Long, so a swapped call still compiles.
	public static ViewStateEvent create(Id id, com.torvatro.core.ds.Long position, int stateId, com.torvatro.core.ds.Long value) { ViewStateEvent me = new ViewStateEvent(); me.mFields.set(6000, (Object) id); me.mFields.set(6023, (Object) position); me.mFields.set(2378, (Object) stateId); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new ViewStateEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ViewStateEvent(); }
}
