// Trio struct "setPurchaseControlPinRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SetPurchaseControlPinRequest extends TrioObject
{
	public static String STRUCT_NAME = "setPurchaseControlPinRequest";
	// 509 is the number registered for this struct, and it sits outside the 77xx run of its
	// neighbours. Changing it changes which number the registry maps to this class.
	public static int STRUCT_NUM = 509;
	// Lists currentPin 1674 and newPin 1676. No factory sets them, so a new instance carries
	// neither until they are written by number.
	public static boolean initialized = TrioObjectRegistry.register("setPurchaseControlPinRequest", STRUCT_NUM, SetPurchaseControlPinRequest.class, "S1674currentPin S1676newPin");
	public SetPurchaseControlPinRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SetPurchaseControlPinRequest(this); }
	public SetPurchaseControlPinRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SetPurchaseControlPinRequest(SetPurchaseControlPinRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SetPurchaseControlPinRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SetPurchaseControlPinRequest(); }
}
