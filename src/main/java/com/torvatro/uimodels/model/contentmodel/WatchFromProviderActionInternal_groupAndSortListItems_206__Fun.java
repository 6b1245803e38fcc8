/*
 * A stateless two-argument comparator that orders provider items by the declaration index of their
 * resolution type, highest index first.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.root.Type;

public class WatchFromProviderActionInternal_groupAndSortListItems_206__Fun extends haxe.lang.Function
{
	public WatchFromProviderActionInternal_groupAndSortListItems_206__Fun() {
		super(2, 1);
	}

	@Override
	public double __hx_invoke2_f(double __fn_float1, java.lang.Object A_, double __fn_float2, java.lang.Object B)
	{
		// Each argument falls back to its double slot when its object slot is the undefined
		// marker.
		B = B == haxe.lang.Runtime.undefined ? __fn_float2 : B;
		A_ = A_ == haxe.lang.Runtime.undefined ? __fn_float1 : A_;
		com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel A = ((com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel) A_);
		com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel B_ = ((com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel) B);
		// B's index minus A's index: with A at index 1 and B at index 3 the result is 2, which is
		// positive, so B sorts before A.
		return (((double) Type.enumIndex(B_.getResolutionType())) - ((double) Type.enumIndex(A.getResolutionType())));
	}

	public static WatchFromProviderActionInternal_groupAndSortListItems_206__Fun __hx_current;
}
