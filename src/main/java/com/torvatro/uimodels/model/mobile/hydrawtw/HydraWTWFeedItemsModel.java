package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * Shared base of the strip and grid models: an indexed list of feed item models.
 */
public interface HydraWTWFeedItemsModel extends IHxObject, ListModelBase {	
	/**
	 * @return	the feed item model at specified index
	 */
	HydraWTWFeedItemModel getFeedItemModel(int index);
	
	/**
	 * @return the different categories/modifiers span for this feed items
	 */
	int getGridSpanCount();
}
