/*
 * Getter and setter pair for the cached RatingSystemData; in RatingSystemSettingsDataImpl the
 * setter also persists the value.
 */
package com.torvatro.shared.rpchandlers;

public interface RatingSystemSettingsData extends haxe.lang.IHxObject
{
	public abstract com.torvatro.core.trio.RatingSystemData get_ratingSystemData();
	public abstract com.torvatro.core.trio.RatingSystemData set_ratingSystemData(com.torvatro.core.trio.RatingSystemData param);
	
	
}
