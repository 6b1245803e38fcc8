package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * Model for one tab's feed, shown either as strips or as a grid; only the getter that matches
 * getScreenType applies.
 */
public interface HydraWTWFeedListModel extends IHxObject, ListModelBase {
	/**
	 * Set the UI action listener.
	 */
	void setUiActionListener(IHydraWTWUiActionListener uiActionListener);

	/**
	 * get the screenType to know whether this feed list is of strips or grid.
	 */
	HydraWTWScreenType getScreenType();

	/**
	 * If screenType is HydraWTWScreenType.STRIPS then one model for each strip is created.
	 * This function returns the HydraWTWStripModel for strip at specified index.
	 */
	HydraWTWStripModel getStripModel(int index);

	/**
	 * If screenType is HydraWTWScreenType.GRID then a model is created for items.
	 * This function returns the HydraWTWGridModel.
	 */
	HydraWTWGridModel getGridModel();
}
