/*
 * Adds getters for the detail data a subscription content sequencer holds to
 * ICommonContentSequencer: the detail Mix, Subscription and team, the upcoming offers, and the
 * season number info.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.TeamDetail;

import haxe.lang.IHxObject;

/**
 * Internal ONLY interface for SubscriptionContentSequencer
 */
public interface SubscriptionContentSequencerInternal extends IHxObject, ICommonContentSequencer
{
	Mix get_detailMix();
	
	Subscription get_detailSubscription();
	
	OfferList get_upcomingOffers();
	
	TeamDetail get_detailTeam();
	
	EpisodeGuide1Info get_seasonNumberInfo();
}
