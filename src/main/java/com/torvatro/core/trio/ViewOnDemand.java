// Trio struct "viewOnDemand" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type viewOnDemand, number 7947, a ViewWhat subclass with four fields in its spec.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ViewOnDemand extends ViewWhat
{
	public static String STRUCT_NAME = "viewOnDemand";
	public static int STRUCT_NUM = 7947;
	// Lists contentId 22, offerId 135, partnerId 36 and profile 308.
	public static boolean initialized = TrioObjectRegistry.register("viewOnDemand", STRUCT_NUM, ViewOnDemand.class, "K22contentId /135offerId K36partnerId S308profile");
	public ViewOnDemand() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ViewOnDemand(this); }
	public ViewOnDemand(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Goes straight to TrioObject with 7947, bypassing ViewWhat's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ViewOnDemand(ViewOnDemand __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only offerId at 135; contentId, partnerId and profile are left for the caller to store.
	public static ViewOnDemand create(Id offerId) { ViewOnDemand me = new ViewOnDemand(); me.mFields.set(135, (Object) offerId); return me; }
	public static Object __hx_createEmpty() { return new ViewOnDemand(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ViewOnDemand(); }
}
