// Trio struct "sessionKeepAlive" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionKeepAlive extends TrioObject
{
	public static String STRUCT_NAME = "sessionKeepAlive";
	public static int STRUCT_NUM = 7747;
	public static boolean initialized = TrioObjectRegistry.register("sessionKeepAlive", STRUCT_NUM, SessionKeepAlive.class, ".16bodyId 7590customerId T667ipAddress /6071requestBodyId /1969sessionId +6070sessionStatus");
	// The no-arg constructor runs the static helper, which passes STRUCT_NUM to TrioObject's
	// helper. The EmptyObject constructor below skips that step and is used only by
	// __hx_createEmpty.
	public SessionKeepAlive() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SessionKeepAlive(this); }
	public SessionKeepAlive(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SessionKeepAlive(SessionKeepAlive __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets sessionId 1969, customerId 590, bodyId 16, sessionStatus 6070 and requestBodyId 6071.
	// The ipAddress entry, 667, is left unset. Each argument is upcast to Object, so mFields does
	// no type check on what goes in.
	public static SessionKeepAlive create(Id sessionId, String customerId, String bodyId, SessionStatus sessionStatus, Id requestBodyId) { SessionKeepAlive me = new SessionKeepAlive(); me.mFields.set(1969, (Object) sessionId); me.mFields.set(590, (Object) customerId); me.mFields.set(16, (Object) bodyId); me.mFields.set(6070, (Object) sessionStatus); me.mFields.set(6071, (Object) requestBodyId); return me; }
	public static Object __hx_createEmpty() { return new SessionKeepAlive(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SessionKeepAlive(); }
}
