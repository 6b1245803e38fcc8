/*
 * Filter predicate for createOffersFromOnDemandOfferDetails: keeps an offer detail when its field
 * 438 holds an Id that isEqual reports equal to the captured branding partner id.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OnDemandOfferDetails;

import haxe.lang.Function;

public class VideoPartnerUtils_createOffersFromOnDemandOfferDetails_117__Fun extends Function
{
	public VideoPartnerUtils_createOffersFromOnDemandOfferDetails_117__Fun(Id brandingPartnerId)
	{
		super(1, 0);
		this.brandingPartnerId = brandingPartnerId;
	}
	
	
	public Id brandingPartnerId;
	
	@Override public Object __hx_invoke1_o(double floatArg, Object o)
	{
		OnDemandOfferDetails details = (( o == haxe.lang.Runtime.undefined ) ? ((OnDemandOfferDetails) ((Object) (Double.valueOf(floatArg))) ) : ((OnDemandOfferDetails) (o) ));
		// A detail lacking field 438 is compared as a null Id.
		Object f = details.mFields.get(438);
		Id cdnPartnerId = ((f == null) ? ((Id) (null) ) : ((Id) (f) ));
		return brandingPartnerId.isEqual(((Id) (cdnPartnerId) ));
	}
	
	
}
