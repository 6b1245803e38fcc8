// Trio struct "setPurchaseControlPinResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SetPurchaseControlPinResponse extends TrioObject
{
	public static String STRUCT_NAME = "setPurchaseControlPinResponse";
	public static int STRUCT_NUM = 7753;
	// Its one entry, status, uses 1982, the same number SessionPause and SessionPlay use for their
	// status.
	public static boolean initialized = TrioObjectRegistry.register("setPurchaseControlPinResponse", STRUCT_NUM, SetPurchaseControlPinResponse.class, "A1982status");
	public SetPurchaseControlPinResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SetPurchaseControlPinResponse(this); }
	public SetPurchaseControlPinResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SetPurchaseControlPinResponse(SetPurchaseControlPinResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no fields, so the result is the same as calling the no-arg constructor.
	public static SetPurchaseControlPinResponse create() { SetPurchaseControlPinResponse me = new SetPurchaseControlPinResponse(); return me; }
	public static Object __hx_createEmpty() { return new SetPurchaseControlPinResponse(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and the result matches create().
	public static Object __hx_create(haxe.root.Array arr) { return new SetPurchaseControlPinResponse(); }
}
