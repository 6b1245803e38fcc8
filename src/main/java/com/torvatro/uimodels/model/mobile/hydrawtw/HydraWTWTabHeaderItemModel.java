package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsListModel;

import haxe.lang.IHxObject;

/**
 * One tab in the header. It supplies that tab's feed list and feed settings list, and must be
 * destroyed when the tab is no longer used.
 */
public interface HydraWTWTabHeaderItemModel extends IHxObject {
	/**
	 * @return An FeedListModel based on tab header item model.
	 */
	HydraWTWFeedListModel getHydraWTWFeedListModel();

	/**
	 * @return An HydraWTWFeedSettingsListModel
	 * @param privateModelListener listener for the newly created FeedSettingsListModel
	 */
	HydraWTWFeedSettingsListModel getHydraWTWFeedSettingsListModel(IListItemSelectionListener privateModelListener);
	/**
	 * @return title for the current tab header item model.
	 */
	String getTitle();
	
	void destroy();
}
