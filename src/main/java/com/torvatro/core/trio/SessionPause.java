// Trio struct "sessionPause" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionPause extends TrioObject
{
	public static String STRUCT_NAME = "sessionPause";
	public static int STRUCT_NUM = 7748;
	public static boolean initialized = TrioObjectRegistry.register("sessionPause", STRUCT_NUM, SessionPause.class, "F1974field1974 /6000id T667ipAddress 71973npt /36partnerId +1982status:SessionStatus 76001value");
	// This constructor, unlike the EmptyObject one, tags the instance with STRUCT_NUM 7748 through
	// the static helper.
	public SessionPause() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SessionPause(this); }
	public SessionPause(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SessionPause(SessionPause __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes partnerId 36, npt 1973, value 6001, status 1982 and id 6000. The descriptor's
	// field1974 and ipAddress entries are not set by this factory.
	public static SessionPause create(Id partnerId, String npt, String value, SessionStatus status, Id id) { SessionPause me = new SessionPause(); me.mFields.set(36, (Object) partnerId); me.mFields.set(1973, (Object) npt); me.mFields.set(6001, (Object) value); me.mFields.set(1982, (Object) status); me.mFields.set(6000, (Object) id); return me; }
	public static Object __hx_createEmpty() { return new SessionPause(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a fully initialized instance through the no-arg constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new SessionPause(); }
}
