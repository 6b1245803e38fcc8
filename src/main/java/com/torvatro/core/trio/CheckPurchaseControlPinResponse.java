// Trio struct "checkPurchaseControlPinResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CheckPurchaseControlPinResponse extends TrioObject
{
	public static String STRUCT_NAME = "checkPurchaseControlPinResponse";
	public static int STRUCT_NUM = 7137;
	// enabled uses 361 as in ChannelSearch's descriptor, and isValidPin uses 997 as in
	// CheckParentalControlsPinResponse.
	public static boolean initialized = TrioObjectRegistry.register("checkPurchaseControlPinResponse", STRUCT_NUM, CheckPurchaseControlPinResponse.class, "%361enabled A997isValidPin");
	public CheckPurchaseControlPinResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CheckPurchaseControlPinResponse(this); }
	public CheckPurchaseControlPinResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CheckPurchaseControlPinResponse(CheckPurchaseControlPinResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// enabled is declared Object rather than boolean, so a Boolean or null is stored under 361 as
	// passed. This differs from CheckParentalControlsLockResponse.create, which takes a primitive
	// boolean and autoboxes it. isValidPin is left unset.
	public static CheckPurchaseControlPinResponse create(Object enabled) { CheckPurchaseControlPinResponse me = new CheckPurchaseControlPinResponse(); me.mFields.set(361, (Object) enabled); return me; }
	public static Object __hx_createEmpty() { return new CheckPurchaseControlPinResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CheckPurchaseControlPinResponse(); }
}
