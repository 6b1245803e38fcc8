/*
 * Internal view of a program content sequencer. On top of the common sequencer contract, it adds
 * the results of its lookups for one program: conflict, locator and PPV-offer state, critic rating
 * lists, offer lists, partner search, on-demand availability, and scheduled or in-progress
 * recordings.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.CollectionActivityPartnerList;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SocuOnDemandAvailabilityList;

import haxe.lang.IHxObject;

public  interface ProgramContentSequencerInternal extends IHxObject, ICommonContentSequencer
{
	public abstract  boolean get_hasConflicts();
	public abstract  Offer get_ppvOffer();
	public abstract  boolean get_hasLocator();
	public abstract  com.torvatro.core.trio.CriticRatingList get_editorialRatingResponse();
	public abstract  com.torvatro.core.trio.CriticRatingList get_excitementRatingResponse();
	/**
	 * Three accessors return OfferList, for the specific, catch-up VOD and upcoming offers.
	 */
	public abstract  OfferList get_specificOfferResponse();
	public abstract  CollectionActivityPartnerList get_collectionActivityPartnerSearchResponse();
	public abstract  SocuOnDemandAvailabilityList get_socuOnDemandAvailabilityForContentResponse();
	public abstract  RecordingList get_scheduledAndInProgressRecordingsForContentResponse();
	public abstract  OfferList get_catchupVodOfferResponse();
	public abstract  OfferList get_upcomingOffers();
}
