// Trio struct "watchedStationEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A LiveEvent subtype that wraps a ViewStartEvent under 6095 and a Long value under 6001.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WatchedStationEvent extends LiveEvent
{
	public static String STRUCT_NAME = "watchedStationEvent";
	public static int STRUCT_NUM = 7975;
	// Registration runs at class initialization. The descriptor lists event before value, the
	// reverse of create's parameter order.
	public static boolean initialized = TrioObjectRegistry.register("watchedStationEvent", STRUCT_NUM, WatchedStationEvent.class, "86095event '6001value");
	// EMPTY skips the parent, and __hx_ctor supplies STRUCT_NUM to TrioObject.
	public WatchedStationEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WatchedStationEvent(this); }
	public WatchedStationEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WatchedStationEvent(WatchedStationEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Note the parameter order. create(v, e) stores v at 6001 and e at 6095, and swapping the
	// arguments will not compile because their types differ.
	public static WatchedStationEvent create(com.torvatro.core.ds.Long value, ViewStartEvent event) { WatchedStationEvent me = new WatchedStationEvent(); me.mFields.set(6001, (Object) value); me.mFields.set(6095, (Object) event); return me; }
	public static Object __hx_createEmpty() { return new WatchedStationEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new WatchedStationEvent(); }
}
