/*
 * Response callback for the Socu availability query: it passes the offer captured at request time
 * to the searcher's handleSocuAvailabilityResponse.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.Offer;

import haxe.lang.Function;

public class VideoPlayerOfferSearcher_sendSocuAvailabilityRequest_207__Fun extends Function
{
	public VideoPlayerOfferSearcher_sendSocuAvailabilityRequest_207__Fun(Offer currentOffer, VideoPlayerOfferSearcher searcher)
	{
		super(0, 0);
		this.currentOffer = currentOffer;
		this._g = searcher;
	}
	
	
	public Offer currentOffer;
	public VideoPlayerOfferSearcher _g;
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		this._g.handleSocuAvailabilityResponse(this.currentOffer);
		return null;
	}
	
	
}
