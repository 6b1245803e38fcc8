// Trio struct "eventListLog" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Has no accessors or factory. Instances come from the constructors or the two __hx_ factories.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EventListLog extends TrioObject
{
	public static String STRUCT_NAME = "eventListLog";
	public static int STRUCT_NUM = 7274;
	// register's result is held in a public static field, so reading initialized also forces class
	// initialization and thus registration.
	public static boolean initialized = TrioObjectRegistry.register("eventListLog", STRUCT_NUM, EventListLog.class, "");
	public EventListLog() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EventListLog(this); }
	public EventListLog(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EventListLog(EventListLog __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EventListLog(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EventListLog(); }
}
