// Trio struct "sessionErrorResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionErrorResponse extends TrioObject
{
	public static String STRUCT_NAME = "sessionErrorResponse";
	public static int STRUCT_NUM = 7746;
	public static boolean initialized = TrioObjectRegistry.register("sessionErrorResponse", STRUCT_NUM, SessionErrorResponse.class, "7120error +955errorCode:SessionErrorCode ?6167response");
	public SessionErrorResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SessionErrorResponse(this); }
	public SessionErrorResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SessionErrorResponse(SessionErrorResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores errorCode under 955 and the message under 120. The response entry, 6167, is not
	// written here.
	public static SessionErrorResponse create(SessionErrorCode errorCode, String error) { SessionErrorResponse me = new SessionErrorResponse(); me.mFields.set(955, (Object) errorCode); me.mFields.set(120, (Object) error); return me; }
	public static Object __hx_createEmpty() { return new SessionErrorResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SessionErrorResponse(); }
	// Reads key 6167, the number the descriptor lists for response, and returns it as a plain
	// Object, so callers must cast it. Because the method is final, subclasses cannot change how
	// it is read.
	public final Object get_response() { return this.mFields.get(6167); }
}
