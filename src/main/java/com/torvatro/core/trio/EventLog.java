// Trio struct "eventLog" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EventLog extends TrioObject
{
	public static String STRUCT_NAME = "eventLog";
	public static int STRUCT_NUM = 3626;
	// The descriptor pairs 1201 with liveEvents. No getter for it is defined in this class.
	public static boolean initialized = TrioObjectRegistry.register("eventLog", STRUCT_NUM, EventLog.class, "p1201liveEvents");
	public EventLog() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EventLog(this); }
	public EventLog(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EventLog(EventLog __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Equivalent to new EventLog(): no fields are written, so liveEvents starts unset.
	public static EventLog create() { EventLog me = new EventLog(); return me; }
	public static Object __hx_createEmpty() { return new EventLog(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new EventLog(); }
}
