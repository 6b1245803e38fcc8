// Trio struct "sessionPlay" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionPlay extends TrioObject
{
	public static String STRUCT_NAME = "sessionPlay";
	public static int STRUCT_NUM = 7749;
	public static boolean initialized = TrioObjectRegistry.register("sessionPlay", STRUCT_NUM, SessionPlay.class, "F1974field1974 /6000id T667ipAddress 71973npt /36partnerId P1975speedMultiplier +1982status:SessionStatus 76001value");
	// The no-arg constructor passes STRUCT_NUM 7749 to TrioObject's helper. The EmptyObject
	// constructor below leaves out that step.
	public SessionPlay() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SessionPlay(this); }
	public SessionPlay(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SessionPlay(SessionPlay __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the same parameters and the same key numbers as SessionPause.create. speedMultiplier
	// (1975), field1974 and ipAddress are not set here. Any code that fills them must use those
	// numbers directly.
	public static SessionPlay create(Id partnerId, String npt, String value, SessionStatus status, Id id) { SessionPlay me = new SessionPlay(); me.mFields.set(36, (Object) partnerId); me.mFields.set(1973, (Object) npt); me.mFields.set(6001, (Object) value); me.mFields.set(1982, (Object) status); me.mFields.set(6000, (Object) id); return me; }
	public static Object __hx_createEmpty() { return new SessionPlay(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SessionPlay(); }
}
