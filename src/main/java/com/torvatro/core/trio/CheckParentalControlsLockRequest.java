// Trio struct "checkParentalControlsLockRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CheckParentalControlsLockRequest extends TrioObject
{
	public static String STRUCT_NAME = "checkParentalControlsLockRequest";
	public static int STRUCT_NUM = 304;
	// The descriptor lists eleven fields, among them checkParentalControlsLockRequestType under
	// 978, the only one create fills.
	public static boolean initialized = TrioObjectRegistry.register("checkParentalControlsLockRequest", STRUCT_NUM, CheckParentalControlsLockRequest.class, "A289adult +978checkParentalControlsLockRequestType ?976cloudRecording G220collectionType F446field446 T975field975 p250internalRating K135offerId ?125recording K199recordingId F229startTime");
	public CheckParentalControlsLockRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CheckParentalControlsLockRequest(this); }
	public CheckParentalControlsLockRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CheckParentalControlsLockRequest(CheckParentalControlsLockRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the given type under key 978 and leaves every other field unset; no null check is
	// made here. For example, create(SHOWING_VIOLATION) stores that constant, whose wire number is
	// 4 in CheckParentalControlsLockRequestTypeUtils.
	public static CheckParentalControlsLockRequest create(CheckParentalControlsLockRequestType checkParentalControlsLockRequestType) { CheckParentalControlsLockRequest me = new CheckParentalControlsLockRequest(); me.mFields.set(978, (Object) checkParentalControlsLockRequestType); return me; }
	public static Object __hx_createEmpty() { return new CheckParentalControlsLockRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CheckParentalControlsLockRequest(); }
}
