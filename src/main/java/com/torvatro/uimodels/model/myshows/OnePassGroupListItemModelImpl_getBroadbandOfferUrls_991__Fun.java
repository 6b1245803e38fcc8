/*
 * A one-argument function that reads field 438 of an OnDemandAvailability and returns it cast to
 * an Array. The static __hx_current field is typed to hold an instance of it.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.OnDemandAvailability;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

public  class OnePassGroupListItemModelImpl_getBroadbandOfferUrls_991__Fun extends Function
{
	public    OnePassGroupListItemModelImpl_getBroadbandOfferUrls_991__Fun()
	{
		super(1, 0);
	}
	
	
	@Override public  Object __hx_invoke1_o(double availabilityNumber, Object availabilityObject)
	{
		// Uses the object argument unless it is undefined; then the numeric slot is boxed and
		// cast, which throws ClassCastException since a Double is not an OnDemandAvailability.
		OnDemandAvailability availability = (((availabilityObject == Runtime.undefined) ) ? (((OnDemandAvailability) (((Object) (availabilityNumber) )) )) : (((OnDemandAvailability) (availabilityObject) )));
		// audited read of field 438
		availability.mDescriptor.auditGetValue(438, availability.mHasCalled.exists(438), availability.mFields.exists(438));
		// The audit call above receives whether 438 is present in mHasCalled and in mFields before
		// the value is fetched.
		return ((Array) (availability.mFields.get(438)) );
	}
	
	
	public static  OnePassGroupListItemModelImpl_getBroadbandOfferUrls_991__Fun __hx_current;
}
