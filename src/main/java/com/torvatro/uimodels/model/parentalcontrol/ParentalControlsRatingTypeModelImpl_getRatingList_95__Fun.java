/*
 * Comparator used as a Haxe function object that puts RatingValue items in descending order by
 * their integer field 1834. Its tests mirror the ascending comparator, but the signs are swapped.
 * Every field read is preceded by auditGetValue on the item's descriptor, using the same
 * called-and-exists flags.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.RatingValue;

public class ParentalControlsRatingTypeModelImpl_getRatingList_95__Fun extends haxe.lang.Function
{
	public ParentalControlsRatingTypeModelImpl_getRatingList_95__Fun()
	{
		
		// Declares a function of two arguments, which fits the pairwise compare below.
		super(2, 1);
	}
	
	
	// Orders rating values descending by field 1834.
	@Override public double __hx_invoke2_f(double __fn_float1, java.lang.Object o1, double __fn_float2, java.lang.Object o2)
	{
		// If an argument is the undefined marker, its boxed float slot is used as the item
		// instead.
		RatingValue second = ( ( o2 == ((java.lang.Object) (haxe.lang.Runtime.undefined) )) ? ((RatingValue) ((java.lang.Object) (__fn_float2) )) : ((RatingValue) o2) );
		RatingValue first = ( ( o1 == ((java.lang.Object) (haxe.lang.Runtime.undefined) )) ? ((RatingValue) ((java.lang.Object) (__fn_float1) )) : ((RatingValue) o1) );
		first.mDescriptor.auditGetValue(1834, first.mHasCalled.exists(1834), first.mFields.exists(1834));
		int firstValue = haxe.lang.Runtime.toInt(first.mFields.get(1834));
		second.mDescriptor.auditGetValue(1834, second.mHasCalled.exists(1834), second.mFields.exists(1834));
		// With first at 12 and second at 18, this returns 1.0, so the higher-valued second item
		// sorts earlier.
		if (( firstValue < haxe.lang.Runtime.toInt(second.mFields.get(1834)) )) 
		{
			return 1.0;
		}
		 
		first.mDescriptor.auditGetValue(1834, first.mHasCalled.exists(1834), first.mFields.exists(1834));
		int firstValue1 = haxe.lang.Runtime.toInt(first.mFields.get(1834));
		second.mDescriptor.auditGetValue(1834, second.mHasCalled.exists(1834), second.mFields.exists(1834));
		// With first at 20 and second at 18, this returns -1.0 and keeps first ahead.
		if (( firstValue1 > haxe.lang.Runtime.toInt(second.mFields.get(1834)) )) 
		{
			return - 1.0;
		}
		 
		// Items with equal field values compare as 0.
		return 0.0;
	}
	
	
	public static ParentalControlsRatingTypeModelImpl_getRatingList_95__Fun __hx_current;
	
}
