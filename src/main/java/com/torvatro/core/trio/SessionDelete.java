// Trio struct "sessionDelete" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Requires STRUCT_NUM to be declared before initialized. As a non-final static int it is assigned
 * in declaration order, so it already holds 7745 when register reads it. If the order were
 * swapped, register would see 0.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionDelete extends TrioObject
{
	public static String STRUCT_NAME = "sessionDelete";
	public static int STRUCT_NUM = 7745;
	public static boolean initialized = TrioObjectRegistry.register("sessionDelete", STRUCT_NUM, SessionDelete.class, ".16bodyId 7590customerId S843deleteReason /6000id T667ipAddress /1969sessionId +5state:SessionStatus");
	public SessionDelete() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SessionDelete(this); }
	public SessionDelete(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SessionDelete(SessionDelete __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes five fields into mFields by number: sessionId 1969, customerId 590, bodyId 16, state
	// 5 and id 6000. The descriptor's deleteReason and ipAddress entries are not set here and stay
	// unset until other code fills them.
	public static SessionDelete create(Id sessionId, String customerId, String bodyId, SessionStatus state, Id id) { SessionDelete me = new SessionDelete(); me.mFields.set(1969, (Object) sessionId); me.mFields.set(590, (Object) customerId); me.mFields.set(16, (Object) bodyId); me.mFields.set(5, (Object) state); me.mFields.set(6000, (Object) id); return me; }
	public static Object __hx_createEmpty() { return new SessionDelete(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SessionDelete(); }
}
