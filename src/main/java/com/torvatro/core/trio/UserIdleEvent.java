// Trio struct "userIdleEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UserIdleEvent extends TrioObject
{
	public static String STRUCT_NAME = "userIdleEvent";
	public static int STRUCT_NUM = 7929;
	// The struct is registered with an empty field list under 7929.
	public static boolean initialized = TrioObjectRegistry.register("userIdleEvent", STRUCT_NUM, UserIdleEvent.class, "");
	// The order is the EmptyObject super call first, then the helper that hands STRUCT_NUM to
	// TrioObject.
	public UserIdleEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UserIdleEvent(this); }
	public UserIdleEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UserIdleEvent(UserIdleEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance made without that helper call.
	public static Object __hx_createEmpty() { return new UserIdleEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and performs full construction.
	public static Object __hx_create(haxe.root.Array arr) { return new UserIdleEvent(); }
}
