/*
 * A stateless one-argument predicate that returns whether an item's entitlement status allows
 * subscribing.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderActionInternal_groupAndSortListItems_191__Fun extends haxe.lang.Function
{
	public WatchFromProviderActionInternal_groupAndSortListItems_191__Fun() {
		super(1, 0);
	}

	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object i)
	{
		i = i == haxe.lang.Runtime.undefined ? __fn_float1 : i;
		// Throws unless the argument is a WatchFromProviderItemModel with non-null entitlement
		// data.
		return ((com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel) i).getEntitlementStatusData().getCanSubscribe();
	}

	public static WatchFromProviderActionInternal_groupAndSortListItems_191__Fun __hx_current;
}
