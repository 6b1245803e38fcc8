/*
 * Comparator used as a Haxe function object that puts RatingValue items in ascending order by
 * their integer field 1834. It returns -1, 1 or 0 as a double. Each read of the field comes after
 * an auditGetValue call on the item's descriptor. That call is passed whether the field was
 * already called and whether it exists.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.RatingValue;

public class ParentalControlsRatingTypeModelImpl_getNonAdultRatingValues_417__Fun extends haxe.lang.Function
{
	public ParentalControlsRatingTypeModelImpl_getNonAdultRatingValues_417__Fun()
	{
		
		// Declares a function of two arguments, matching the two-item compare in __hx_invoke2_f.
		super(2, 1);
	}
	
	
	// Orders rating values ascending by field 1834.
	@Override public double __hx_invoke2_f(double __fn_float1, java.lang.Object o1, double __fn_float2, java.lang.Object o2)
	{
		// If o2 is the undefined marker, the item was passed in the float slot, so that slot is
		// boxed and cast instead.
		RatingValue second = ( ( o2 == ((java.lang.Object) (haxe.lang.Runtime.undefined) )) ? ((RatingValue) ((java.lang.Object) (__fn_float2) )) : ((RatingValue) o2) );
		RatingValue first = ( ( o1 == ((java.lang.Object) (haxe.lang.Runtime.undefined) )) ? ((RatingValue) ((java.lang.Object) (__fn_float1) )) : ((RatingValue) o1) );
		first.mDescriptor.auditGetValue(1834, first.mHasCalled.exists(1834), first.mFields.exists(1834));
		int firstValue = haxe.lang.Runtime.toInt(first.mFields.get(1834));
		second.mDescriptor.auditGetValue(1834, second.mHasCalled.exists(1834), second.mFields.exists(1834));
		// With first at 12 and second at 18, this returns -1.0, so first sorts earlier.
		if (( firstValue < haxe.lang.Runtime.toInt(second.mFields.get(1834)) )) 
		{
			return - 1.0;
		}
		 
		// The field is audited and read again here rather than reusing firstValue, so each
		// comparison audits twice per item.
		first.mDescriptor.auditGetValue(1834, first.mHasCalled.exists(1834), first.mFields.exists(1834));
		int firstValue1 = haxe.lang.Runtime.toInt(first.mFields.get(1834));
		second.mDescriptor.auditGetValue(1834, second.mHasCalled.exists(1834), second.mFields.exists(1834));
		if (( firstValue1 > haxe.lang.Runtime.toInt(second.mFields.get(1834)) )) 
		{
			return 1.0;
		}
		 
		// Equal values, such as 15 and 15, fall through both tests and compare as 0.
		return 0.0;
	}
	
	
	public static ParentalControlsRatingTypeModelImpl_getNonAdultRatingValues_417__Fun __hx_current;
	
}
