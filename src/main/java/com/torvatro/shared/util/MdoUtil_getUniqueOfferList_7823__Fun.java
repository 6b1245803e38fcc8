/*
 * Supplies a two-argument predicate that treats two offers as equal when the Id stored under key
 * 135 of the first is non-null and isEqual to the second's.
 */
package com.torvatro.shared.util;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;

import haxe.lang.Function;

public class MdoUtil_getUniqueOfferList_7823__Fun extends Function
{
	public MdoUtil_getUniqueOfferList_7823__Fun()
	{
		super( 2, 0);
	}
	
	
	@Override public  Object __hx_invoke2_o(double __fn_float1, Object arg1, double __fn_float2, Object arg2)
	{
		Offer b = ( (arg2 == haxe.lang.Runtime.undefined) ? (( (Offer) (( (Object) (__fn_float2) )) )) : ( (Offer) (arg2) ) );
		Offer a = ( (arg1 == haxe.lang.Runtime.undefined) ? (( (Offer) (( (Object) (__fn_float1) )) )) : ( (Offer) (arg1) ) );
		// Each non-null offer is marked in mHasCalled for key 135 before the field is read,
		// whether or not a value is present.
		if (a != null)
		{
			a.mHasCalled.set(135, true);
		}
		
		boolean tmp = false;
		if (a != null)
		{
			tmp = a.mFields.get(135) != null;
		}
		
		Id o;
		if (tmp)
		{
			Object this0 = a.mFields.get(135);
			o = ( (this0 == null) ? (null) : ( (Id) (this0) ) );
		}
		else
		{
			o = null;
		}
		
		if (b != null)
		{
			b.mHasCalled.set(135, true);
		}
		
		boolean tmp1 = false;
		if (b != null)
		{
			tmp1 = b.mFields.get(135) != null;
		}
		
		Object v;
		if (tmp1)
		{
			Object this1 = b.mFields.get(135);
			v = ( (this1 == null) ? (null) : ( (Id) (this1) ) );
		}
		else
		{
			v = null;
		}
		
		// A null first offer or a missing first Id gives false without calling isEqual, while the
		// second Id may be null.
		return (o != null) ? o.isEqual(( (Id) (v) )) : false;
	}
	
	
	public static  com.torvatro.shared.util.MdoUtil_getUniqueOfferList_7823__Fun __hx_current;
	
}
