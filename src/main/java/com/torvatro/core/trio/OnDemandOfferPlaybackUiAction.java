// Trio struct "onDemandOfferPlaybackUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends UiAction, but its initializer calls TrioObject's initializer directly with 7564. No
 * UiAction initializer is called on this path.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandOfferPlaybackUiAction extends UiAction
{
	public static String STRUCT_NAME = "onDemandOfferPlaybackUiAction";
	public static int STRUCT_NUM = 7564;
	// Has one entry, offerId at 135, the same number offerId has in OfferPurchase and
	// OnDemandOfferDetails.
	public static boolean initialized = TrioObjectRegistry.register("onDemandOfferPlaybackUiAction", STRUCT_NUM, OnDemandOfferPlaybackUiAction.class, "K135offerId");
	public OnDemandOfferPlaybackUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandOfferPlaybackUiAction(this); }
	// Skips the initializer and serves __hx_createEmpty.
	public OnDemandOfferPlaybackUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandOfferPlaybackUiAction(OnDemandOfferPlaybackUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OnDemandOfferPlaybackUiAction(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandOfferPlaybackUiAction(); }
}
