/*
 * Adds setters for the four remote-owner strings that TunerListItemViewModel exposes as getters,
 * on top of the internal content view contract.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.IHxObject;

public interface TunerListItemViewModelInternal extends IHxObject, VideoContentViewModelInternal, TunerListItemViewModel
{
	public void setRemoteOwnerName(String name);
	
	
	public void setRemoteOwnerImageUrl(String url);
	
	
	public void setRemoteOwnerProductName(String productName);
	
	
	public void setRemoteOwnerFriendlyName(String friendlyName);
	
	
}
