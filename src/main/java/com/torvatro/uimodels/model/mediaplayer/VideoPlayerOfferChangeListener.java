/*
 * Callbacks for offer changes, offer search errors, and the start and readiness of a Socu offer.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.Offer;

import haxe.lang.IHxObject;

public interface VideoPlayerOfferChangeListener extends IHxObject
{
	void onOfferChanged(Offer offer);
	
	void onOfferSearchError();
	
	void onSocuOfferQueryStarted();
	
	void onSocuOfferReady(Offer offer);
	
}
