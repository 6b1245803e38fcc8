/*
 * Maps one Offer to the Id in its trio field 135 for Lambda.map in
 * VoiceContentSequencer.fireQueries, giving null when unset; one shared instance is cached in
 * __hx_current.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;

public class VoiceContentSequencer_fireQueries_69__Fun extends haxe.lang.Function
{
	public static VoiceContentSequencer_fireQueries_69__Fun __hx_current;
	
	public  VoiceContentSequencer_fireQueries_69__Fun() {
		super(1, 0);
	}
	
	
	@Override
	public Object __hx_invoke1_o(double __fn_float1, Object offer1)
	{
		Offer offer;
		// The offer arrives in the object slot, or in the double slot when the object slot holds
		// the undefined marker.
		if (( offer1 ) != haxe.lang.Runtime.undefined)
		{
			offer = ((Offer) (offer1) );
		}
		else
		{
			offer = ((Offer) (Object) (__fn_float1) );
		}
		
		// read trio field 135 of the offer, or null when it is not set
		offer.mHasCalled.set(135, Boolean.valueOf(true));
		if (offer.mFields.get(135) != null)
		{
			offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
			return ((Id) offer.mFields.get(135) );
		}
		
		return null;
	}
	
	
}
