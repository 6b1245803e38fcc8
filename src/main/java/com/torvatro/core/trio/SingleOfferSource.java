// Trio struct "singleOfferSource" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct holding two Id fields, stored in mFields under keys 22 (contentId) and 135 (offerId), the
 * same numbers its registered descriptor lists.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SingleOfferSource extends IdSetSource
{
	public static String STRUCT_NAME = "singleOfferSource";
	public static int STRUCT_NUM = 7764;
	// Runs at class initialization and reads STRUCT_NUM, which is not final, so STRUCT_NUM must
	// stay declared above this line or register would receive 0.
	public static boolean initialized = TrioObjectRegistry.register("singleOfferSource", STRUCT_NUM, SingleOfferSource.class, "/22contentId /135offerId");
	public SingleOfferSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SingleOfferSource(this); }
	public SingleOfferSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SingleOfferSource(SingleOfferSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Goes through the no-arg constructor so the struct number is applied first, then stores
	// contentId under 22 and offerId under 135; neither argument is checked for null here.
	public static SingleOfferSource create(Id contentId, Id offerId) { SingleOfferSource me = new SingleOfferSource(); me.mFields.set(22, (Object) contentId); me.mFields.set(135, (Object) offerId); return me; }
	public static Object __hx_createEmpty() { return new SingleOfferSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SingleOfferSource(); }
}
