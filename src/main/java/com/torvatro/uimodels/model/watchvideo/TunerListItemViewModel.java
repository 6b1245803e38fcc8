/*
 * Extends the video content view with a tuner id, four remote-owner strings and a hook that logs
 * item selection.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.IHxObject;

public interface TunerListItemViewModel extends IHxObject, VideoContentViewModel
{
	public int getTunerId();
	
	
	public String getRemoteOwnerName();
	
	
	public String getRemoteOwnerImageUrl();
	
	
	public String getRemoteOwnerProductName();
	
	
	public String getRemoteOwnerFriendlyName();
	
	
	public void logTunerPanelItemSelected();
	
	
}
