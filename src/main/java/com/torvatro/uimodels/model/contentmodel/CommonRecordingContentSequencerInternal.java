/*
 * Declares the recording data shared by recording content sequencers: the content detail response,
 * editorial and excitement critic rating lists, upcoming offers, and whether a locator is present.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.OfferList;

import haxe.lang.IHxObject;

public interface CommonRecordingContentSequencerInternal extends IHxObject, com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer
{

    public ContentList get_contentDetailResponse();

    public com.torvatro.core.trio.CriticRatingList get_editorialRatingResponse();

    public com.torvatro.core.trio.CriticRatingList get_excitementRatingResponse();

    public OfferList get_upcomingOffers();

    public boolean get_hasLocator();
}
