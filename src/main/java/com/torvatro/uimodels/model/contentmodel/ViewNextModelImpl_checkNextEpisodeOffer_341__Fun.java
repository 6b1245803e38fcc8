/*
 * Success callback that stores a found next-episode offer on the model and then signals that the
 * model is ready.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;

import haxe.lang.Function;

public class ViewNextModelImpl_checkNextEpisodeOffer_341__Fun extends Function
{
	public ViewNextModelImpl_checkNextEpisodeOffer_341__Fun(Offer offer, ViewNextModelImpl model)
	{
		super(0, 0);
		this.offer = offer;
		this.model = model;
	}
	
	
	@Override
	public Object __hx_invoke0_o()
	{
		// The state and the offer are stored before notifyModelReady, so anything reacting to
		// readiness already sees both.
		this.model.mNodeDiscoveryState = NodeDiscoveryState.SUCCEEDED;
		this.model.mNextEpisodeOffer = this.offer;
		this.model.notifyModelReady();
		return null;
	}
	
	
	public Offer offer;
	public ViewNextModelImpl model;
	
}
