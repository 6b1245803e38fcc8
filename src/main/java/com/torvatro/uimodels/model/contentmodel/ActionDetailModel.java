/*
 * Read-only details about an action's content: titles, season and episode, air and display times,
 * watched percentage, partner flag and channel information.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface ActionDetailModel extends IHxObject {
	public double getOriginalAirDateTime() ;
	public int getEpisodeNumber() ;
	public int getSeasonNumber() ;
	public boolean showPartners() ;
	public String getSubTitle() ;
	public String getTitle() ;
	public String getChannelLogoUrl(int maxWidth, int maxHeight) ;
	public String getChannelInfoString() ;
	public double getDisplayStartTime() ;
	public int getPercentWatched() ;
}
