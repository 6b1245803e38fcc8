/*
 * Adds to ICommonContentSequencer what a team sequencer supplies: team detail, upcoming games,
 * recordings for the team, a default offer and flags for recordings, My Shows items and conflicts.
 * TeamContentViewModelImpl reads these after creating a TeamContentSequencer.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.TeamDetail;

import haxe.lang.IHxObject;

/**
* Team Content Sequencer.
*
* Provides the data used to populate TeamContentViewModelImpl.
*
*/
public interface TeamContentSequencerInternal extends IHxObject, ICommonContentSequencer
{
	public abstract OfferList getUpcomingGames() ;
	
	/**
	 * Can be null, and TeamContentViewModelImpl checks for null before reading its field 1191.
	 */
	public abstract EpisodeGuide1ContentList get_recordingsForTeamResponse() ;
	
	public abstract boolean get_hasRecordings() ;
	
	public abstract boolean get_hasMyShowsItems() ;
	
	public abstract boolean get_hasConflicts() ;
	
	public abstract TeamDetail getTeamDetail() ;
	
	public abstract Offer getDefaultOffer() ;
	
	
}
