package com.torvatro.shim.stream;

import haxe.lang.IHxObject;

/**
 * A callback to listen for changes while side loading an item.
 */
public interface SideLoadingStatusListener 
	extends IHxObject
{
	
	/**
	 * Called when the progress of the sideload has change.  Most likely the percent has increased
	 * 
	 * @param		percent		value between 0 and 100 indicating percentage of side loading complete.
	 */
	void onSideloadContentChanged(int sideloadedId, double percent);
	
	/**
	 * Called when the sideloading has completed i.e. the item is fully sideloaded and the item is now in Mind as active
	 * 
	 * @param		sideloadId	the id of the item sideloaded
	 */
	void onSideloadCompleted(int sideloadId);
}
