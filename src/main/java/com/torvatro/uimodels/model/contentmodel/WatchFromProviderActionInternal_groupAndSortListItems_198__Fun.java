/*
 * A one-argument predicate that matches items whose purchase type equals the purchaseType captured
 * at construction.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderActionInternal_groupAndSortListItems_198__Fun extends haxe.lang.Function
{
	public WatchFromProviderActionInternal_groupAndSortListItems_198__Fun(PurchaseType purchaseType) {
		super(1, 0);
		this.purchaseType = purchaseType;
	}

	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object i)
	{
		i = i == haxe.lang.Runtime.undefined ? __fn_float1 : i;
		// Compared with ==, so the match is by reference.
		return (purchaseType == ((com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel) i).getPurchaseType());
	}

	public PurchaseType purchaseType;
}
