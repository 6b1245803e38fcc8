// Trio struct "sessionState" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionState extends TrioObject
{
	public static String STRUCT_NAME = "sessionState";
	public static int STRUCT_NUM = 7751;
	// Registers a single entry, trioResult, numbered 666, whose value type is SessionStatus.
	public static boolean initialized = TrioObjectRegistry.register("sessionState", STRUCT_NUM, SessionState.class, "G666trioResult:SessionStatus");
	// No factory is shown, so after this constructor trioResult stays unset until other code
	// writes key 666.
	public SessionState() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SessionState(this); }
	public SessionState(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SessionState(SessionState __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SessionState(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SessionState(); }
}
