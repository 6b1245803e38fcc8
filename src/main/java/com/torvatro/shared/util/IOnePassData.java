/*
 * Adds first, last and start season-or-year values, a new-only flag and an episode guide type to
 * IOnePassRecordingData. Only the start season-or-year and the new-only flag can be set.
 */
package com.torvatro.shared.util;

import com.torvatro.core.trio.EpisodeGuideType;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface IOnePassData extends IHxObject, IOnePassRecordingData
{
	public   int get_firstSeasonOrYear();
	
	public   int get_lastSeasonOrYear();
	
	public   int get_startSeasonOrYear();
	
	public   boolean get_isNewOnly();
	
	public   boolean set_isNewOnly(boolean value);
	
	public   EpisodeGuideType get_episodeGuideType();
	
	public   int set_startSeasonOrYear(int value);
	
}
