/*
 * Turns a feed list into an ordered strip model list, configured with a preference key and a
 * listener for settings changes.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import haxe.lang.IHxObject;

public interface HydraWTWFeedFilterModel extends IHxObject
{
	public HydraWTWStripModelList getOrderedListFromFeedList(HydraWTWStripModelList feeds);
	public void setPrefKey(String prefKey);
	public void setListener(HydraWTWFeedSettingsChangedListener listener);
}
