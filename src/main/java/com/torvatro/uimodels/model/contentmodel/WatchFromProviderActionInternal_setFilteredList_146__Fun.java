/*
 * A stateless two-argument comparator that sorts provider items by resolution-type enum index,
 * highest first.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.root.Type;

public class WatchFromProviderActionInternal_setFilteredList_146__Fun extends haxe.lang.Function
{
	public WatchFromProviderActionInternal_setFilteredList_146__Fun() {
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
		// For example, A at index 2 and B at index 0 gives -2, so A stays ahead of B; equal
		// indexes give 0.
		return (((double) Type.enumIndex(B_.getResolutionType())) - ((double) Type.enumIndex(A.getResolutionType())));
	}

	public static WatchFromProviderActionInternal_setFilteredList_146__Fun __hx_current;
}
