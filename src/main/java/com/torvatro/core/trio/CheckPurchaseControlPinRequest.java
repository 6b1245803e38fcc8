// Trio struct "checkPurchaseControlPinRequest" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 308 with no create factory; its descriptor names just pin, under 993, the same number pin
 * has in CheckParentalControlsPinRequest.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CheckPurchaseControlPinRequest extends TrioObject
{
	public static String STRUCT_NAME = "checkPurchaseControlPinRequest";
	public static int STRUCT_NUM = 308;
	public static boolean initialized = TrioObjectRegistry.register("checkPurchaseControlPinRequest", STRUCT_NUM, CheckPurchaseControlPinRequest.class, "S993pin");
	public CheckPurchaseControlPinRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CheckPurchaseControlPinRequest(this); }
	public CheckPurchaseControlPinRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 308 through TrioObject's initializer, which only the no-arg
	// constructor reaches.
	public static void __hx_ctor_com_torvatro_core_trio_CheckPurchaseControlPinRequest(CheckPurchaseControlPinRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CheckPurchaseControlPinRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CheckPurchaseControlPinRequest(); }
}
