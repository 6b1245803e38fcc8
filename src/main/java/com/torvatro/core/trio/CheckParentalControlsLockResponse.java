// Trio struct "checkParentalControlsLockResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CheckParentalControlsLockResponse extends TrioObject
{
	public static String STRUCT_NAME = "checkParentalControlsLockResponse";
	public static int STRUCT_NUM = 7135;
	// The descriptor lists value at 6001 and value2 at 6002 next to fields such as locked (981)
	// and violates (985).
	public static boolean initialized = TrioObjectRegistry.register("checkParentalControlsLockResponse", STRUCT_NUM, CheckParentalControlsLockResponse.class, "A980field980 A982field982 A991field991 A981locked p988locksLimitsRatings '6001value %6002value2 A985violates");
	public CheckParentalControlsLockResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CheckParentalControlsLockResponse(this); }
	public CheckParentalControlsLockResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CheckParentalControlsLockResponse(CheckParentalControlsLockResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores value under 6001 and value2 under 6002; the primitive value2 is autoboxed to Boolean,
	// and value is a com.torvatro.core.ds.Long, not java.lang.Long. For example, create(v, true)
	// sets just those two keys and leaves locked and violates unset.
	public static CheckParentalControlsLockResponse create(com.torvatro.core.ds.Long value, boolean value2) { CheckParentalControlsLockResponse me = new CheckParentalControlsLockResponse(); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new CheckParentalControlsLockResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CheckParentalControlsLockResponse(); }
}
