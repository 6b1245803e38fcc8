// Trio struct "onDemandVideoProfileInstructionsGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A request struct whose create helper takes four values.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandVideoProfileInstructionsGet extends TrioObject
{
	public static String STRUCT_NAME = "onDemandVideoProfileInstructionsGet";
	public static int STRUCT_NUM = 7567;
	// The descriptor names bodyId, partnerId, requestTime and value. create below fills exactly
	// keys 16, 36, 6050 and 6001 for those names.
	public static boolean initialized = TrioObjectRegistry.register("onDemandVideoProfileInstructionsGet", STRUCT_NUM, OnDemandVideoProfileInstructionsGet.class, ".16bodyId 736partnerId 76050requestTime %6001value");
	public OnDemandVideoProfileInstructionsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandVideoProfileInstructionsGet(this); }
	public OnDemandVideoProfileInstructionsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandVideoProfileInstructionsGet(OnDemandVideoProfileInstructionsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The argument order differs from the key order: requestTime goes to 6050 and partnerId to 36.
	// Swapping the two String arguments at a call site still compiles but files each under the
	// other's name. value is autoboxed to Boolean when stored.
	public static OnDemandVideoProfileInstructionsGet create(Id bodyId, String requestTime, String partnerId, boolean value) { OnDemandVideoProfileInstructionsGet me = new OnDemandVideoProfileInstructionsGet(); me.mFields.set(16, (Object) bodyId); me.mFields.set(6050, (Object) requestTime); me.mFields.set(36, (Object) partnerId); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new OnDemandVideoProfileInstructionsGet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns an instance with none of create's fields set.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandVideoProfileInstructionsGet(); }
}
