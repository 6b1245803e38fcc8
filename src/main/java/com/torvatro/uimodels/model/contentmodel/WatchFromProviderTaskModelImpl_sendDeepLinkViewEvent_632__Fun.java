/*
 * Deferred task that sends a deep-link view event for an on-demand offer. It builds a
 * view-on-demand event from three entries of the offer's field map and the captured partner id,
 * then sends it with the at-home flag.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderTaskModelImpl_sendDeepLinkViewEvent_632__Fun extends haxe.lang.Function
{
	public WatchFromProviderTaskModelImpl_sendDeepLinkViewEvent_632__Fun(com.torvatro.core.trio.Id partnerId, com.torvatro.core.trio.Offer offer, boolean isAtHome) 
	{
		super(0, 0);
		this.partnerId = partnerId;
		this.offer = offer;
		this.isAtHome = isAtHome;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		// The third field is optional. A null entry is passed on as null instead of being turned
		// into a string.
		com.torvatro.uimodels.LiveEventLogger.createAndSendDeepLinkViewEvent(0, com.torvatro.core.trio.ViewSource.ON_DEMAND, com.torvatro.uimodels.LiveEventLogger.createViewOnDemandEvent(( (com.torvatro.core.trio.Id) (this.offer.mFields.get(135)) ), ( (com.torvatro.core.trio.Id) (this.offer.mFields.get(22)) ), ( ( this.offer.mFields.get(308) == null ) ? null : haxe.lang.Runtime.toString(this.offer.mFields.get(308)) ), this.partnerId), this.isAtHome);
		return null;
	}
	
	
	public com.torvatro.core.trio.Id partnerId;
	
	public com.torvatro.core.trio.Offer offer;
	
	public boolean isAtHome;
	
}
