/*
 * A stateless predicate that accepts an item that can be purchased and is not already rented.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderActionInternal_groupAndSortListItems_188__Fun extends haxe.lang.Function
{
	public WatchFromProviderActionInternal_groupAndSortListItems_188__Fun() {
		super(1, 0);
	}

	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object i)
	{
		i = i == haxe.lang.Runtime.undefined ? __fn_float1 : i;
		com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel item = ((com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel) i);
		// For example, canPurchase true with isRented true yields false, so a rented item is kept
		// out of this group even when it is purchasable.
		return (item.getEntitlementStatusData().getCanPurchase() && !item.getEntitlementStatusData().getIsRented());
	}

	public static WatchFromProviderActionInternal_groupAndSortListItems_188__Fun __hx_current;
}
