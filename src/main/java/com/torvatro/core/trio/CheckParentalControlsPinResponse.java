// Trio struct "checkParentalControlsPinResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CheckParentalControlsPinResponse extends TrioObject
{
	public static String STRUCT_NAME = "checkParentalControlsPinResponse";
	public static int STRUCT_NUM = 7136;
	// state is listed under number 5 with the type name ParentalControlsState after a colon, which
	// is the type create takes; isValidPin is 997.
	public static boolean initialized = TrioObjectRegistry.register("checkParentalControlsPinResponse", STRUCT_NUM, CheckParentalControlsPinResponse.class, "A997isValidPin G5state:ParentalControlsState");
	public CheckParentalControlsPinResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CheckParentalControlsPinResponse(this); }
	public CheckParentalControlsPinResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CheckParentalControlsPinResponse(CheckParentalControlsPinResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores state under key 5 and leaves isValidPin unset. The parameter's declared type is the
	// only check; a null argument reaches set unchanged.
	public static CheckParentalControlsPinResponse create(ParentalControlsState state) { CheckParentalControlsPinResponse me = new CheckParentalControlsPinResponse(); me.mFields.set(5, (Object) state); return me; }
	public static Object __hx_createEmpty() { return new CheckParentalControlsPinResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CheckParentalControlsPinResponse(); }
}
