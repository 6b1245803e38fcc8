/*
 * Declares the results a collection content sequencer exposes on top of ICommonContentSequencer:
 * broadcast offers, recordings for the collection, episode guide info, whether conflicts exist,
 * and a playable episode.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.OfferList;

import haxe.lang.IHxObject;

public interface CollectionContentSequencerInternal extends IHxObject, com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer
{

    public OfferList get_broadcastOffersResponse();

    public EpisodeGuide1ContentList get_recordingsForCollectionResponse();

    public boolean get_hasConflicts();

    public EpisodeGuide1Info get_myEpisodesInfo();

    public EpisodeGuide1Content getPlayableEpisode();
}
