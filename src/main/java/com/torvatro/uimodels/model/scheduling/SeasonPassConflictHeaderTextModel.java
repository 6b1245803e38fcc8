/*
 * Describes a season-pass conflict header: its text type, an episode count, an episode title,
 * channel info with a flag saying whether it is available, and the conflict type.
 */
package com.torvatro.uimodels.model.scheduling;

public interface SeasonPassConflictHeaderTextModel extends haxe.lang.IHxObject
{
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictHeaderTextType getHeaderTextType();
	
	
	public  int getEpisodesCount();
	
	
	public  String getEpisodeTitle();
	
	
	public  String getChannelInfo();
	
	
	public  boolean isChannelInfoAvailable();
	
	
	public  com.torvatro.uimodels.model.scheduling.ConflictType getConflictType();
	
	
}
