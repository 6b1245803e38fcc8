// Trio struct "walledGardenBrowseUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A UiAction whose descriptor lists contentId, contentSupplierPartnerId, hasCollectionId, offerId
 * and partnerId. No factory or getter is declared here for them.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WalledGardenBrowseUiAction extends UiAction
{
	public static String STRUCT_NAME = "walledGardenBrowseUiAction";
	public static int STRUCT_NUM = 7969;
	// Runs during class initialization and reads STRUCT_NUM from the line above.
	public static boolean initialized = TrioObjectRegistry.register("walledGardenBrowseUiAction", STRUCT_NUM, WalledGardenBrowseUiAction.class, "K22contentId K441contentSupplierPartnerId L219hasCollectionId K135offerId K36partnerId");
	// Parent setup is bypassed with EMPTY, and __hx_ctor supplies STRUCT_NUM.
	public WalledGardenBrowseUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WalledGardenBrowseUiAction(this); }
	public WalledGardenBrowseUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WalledGardenBrowseUiAction(WalledGardenBrowseUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Does not run __hx_ctor.
	public static Object __hx_createEmpty() { return new WalledGardenBrowseUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WalledGardenBrowseUiAction(); }
}
