/*
 * Two-argument Haxe function object that answers true for every pair of arguments it is invoked
 * with.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Function;

public class VodBrowseListModelImpl_createIdResolveMinder_485__Fun extends Function
{
	public static VodBrowseListModelImpl_createIdResolveMinder_485__Fun __hx_current;

	public VodBrowseListModelImpl_createIdResolveMinder_485__Fun()
	{
		super(2, 0);
	}
	
	@Override
	public Object __hx_invoke2_o(double leftFloat, Object leftValue, double rightFloat, Object rightValue)
	{
		// An argument passed as undefined carries its value in the float slot, which is boxed to
		// Double before the cast.
		ITrioObject right = (ITrioObject) ((rightValue == haxe.lang.Runtime.undefined) ? (Object) Double.valueOf(rightFloat) : rightValue);
		ITrioObject left = (ITrioObject) ((leftValue == haxe.lang.Runtime.undefined) ? (Object) Double.valueOf(leftFloat) : leftValue);
		return true;
	}
	
}
