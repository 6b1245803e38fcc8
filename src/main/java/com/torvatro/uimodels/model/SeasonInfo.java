/*
 * Read-only view of an episode's original air date and its season and episode numbering, with
 * checks for whether numbering exists.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface SeasonInfo extends IHxObject
{
	public double getOriginalAirDate();
	
	public boolean hasSeasonNumberAndEpisodeNumber();
	
	public boolean isSeasonBased();
	
	public int getSeasonNumber();
	
	public int getEpisodeNumber();
	
}
