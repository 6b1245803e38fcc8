/*
 * Contract that a subscribe confirmation screen reads: channel, title, program type and time,
 * content-kind flags, season or year, confirm type, prompts, and image URLs sized by width and
 * height.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.shared.util.ProgramType;
import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.IHxObject;

public interface SubscribeConfirmModel extends IHxObject
{
	/**
	 * The implementations in this package return null when no channel can be found.
	 */
	ChannelItemModel getChannelOrNull( );
	
	String getTitle( );
	
	String getSubtitleOrNull( );
	
	ProgramType getProgramType( );
	
	double getDisplayTime( );
	
	boolean hasDisplayTime( );
	
	boolean isEpisode( );
	
	boolean isMovie( );
	
	boolean isNonEpisodic( );
	
	SeasonOrYearModel getStreamingSeasonOrYearModelOrNull( );
	
	SubscribeConfirmType getSubscribeType( );
	
	boolean canPresentCloudUIOptions( );
	
	boolean showAutoExtendPrompt( );
	
	String getFallbackImageUrl(	int width, int height );
	
	String getContentImageUrl(	int width, int height );
	
	
}
