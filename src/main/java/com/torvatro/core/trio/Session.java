// Trio struct "session" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Session extends TrioObject
{
	public static String STRUCT_NAME = "session";
	public static int STRUCT_NUM = 7743;
	// Twelve field tokens are registered. hasReason carries a SessionErrorCode suffix and
	// trioResult a SessionStatus suffix after a colon. The class has no accessors for any of them.
	public static boolean initialized = TrioObjectRegistry.register("session", STRUCT_NUM, Session.class, "S590customerId K576field576 P1963firstIntervalPositive G1966hasReason:SessionErrorCode P1964interval T667ipAddress K36partnerId S1969sessionId ?1968streamingUrl T1970trickplayRestrictions G666trioResult:SessionStatus F1965playbackTerminateTime");
	// The full constructor runs __hx_ctor after the empty-object super call, passing 7743 to
	// TrioObject's helper.
	public Session() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Session(this); }
	public Session(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Session(Session __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Session(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored, and the result is a fully constructed Session.
	public static Object __hx_create(haxe.root.Array arr) { return new Session(); }
}
