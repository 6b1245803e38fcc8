// Trio struct "checkParentalControlsPinRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CheckParentalControlsPinRequest extends TrioObject
{
	// Struct number 306, so the static __hx_ctor below passes 306 to TrioObject for each no-arg
	// construction.
	public static String STRUCT_NAME = "checkParentalControlsPinRequest";
	public static int STRUCT_NUM = 306;
	// The descriptor names three fields: clearSuspend (995), pin (993) and uniqueId (994).
	public static boolean initialized = TrioObjectRegistry.register("checkParentalControlsPinRequest", STRUCT_NUM, CheckParentalControlsPinRequest.class, "A995clearSuspend S993pin S994uniqueId");
	public CheckParentalControlsPinRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CheckParentalControlsPinRequest(this); }
	public CheckParentalControlsPinRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CheckParentalControlsPinRequest(CheckParentalControlsPinRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments and leaves pin, uniqueId and clearSuspend unset; this class declares no
	// setters for them.
	public static CheckParentalControlsPinRequest create() { CheckParentalControlsPinRequest me = new CheckParentalControlsPinRequest(); return me; }
	public static Object __hx_createEmpty() { return new CheckParentalControlsPinRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CheckParentalControlsPinRequest(); }
}
