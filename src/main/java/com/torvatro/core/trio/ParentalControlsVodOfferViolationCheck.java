// Trio struct "parentalControlsVodOfferViolationCheck" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlsVodOfferViolationCheck extends TrioObject
{
	public static String STRUCT_NAME = "parentalControlsVodOfferViolationCheck";
	// Read by register below, so it must stay above initialized.
	public static int STRUCT_NUM = 1836;
	// The descriptor lists fields 289, 258, 135 and 229.
	public static boolean initialized = TrioObjectRegistry.register("parentalControlsVodOfferViolationCheck", STRUCT_NUM, ParentalControlsVodOfferViolationCheck.class, "A289adult T258locksLimitsRating /135offerId F229startTime");
	public ParentalControlsVodOfferViolationCheck() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalControlsVodOfferViolationCheck(this); }
	public ParentalControlsVodOfferViolationCheck(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalControlsVodOfferViolationCheck(ParentalControlsVodOfferViolationCheck __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes only offerId, at 135. The descriptor fields adult (289), locksLimitsRating (258) and
	// startTime (229) are not written by this factory, so callers needing them must set them some
	// other way. offerId is stored as passed, with no null or empty check.
	public static ParentalControlsVodOfferViolationCheck create(String offerId) { ParentalControlsVodOfferViolationCheck me = new ParentalControlsVodOfferViolationCheck(); me.mFields.set(135, (Object) offerId); return me; }
	// Bare instance without the static helper.
	public static Object __hx_createEmpty() { return new ParentalControlsVodOfferViolationCheck(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a full instance.
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalControlsVodOfferViolationCheck(); }
}
