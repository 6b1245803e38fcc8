package com.torvatro.uimodels.model.mobile.hydrawtw;

import haxe.lang.IHxObject;

/**
 * Model for one strip of feed items. getStripModifier takes an index below getStripModifiersCount,
 * and setStripModifier chooses which modifier the strip shows.
 */
public interface HydraWTWStripModel extends IHxObject, HydraWTWFeedItemsModel {
	/**
	 * This method will cause uiAction associated with this strip to be executed.
	 */
	void executeStripUiAction();
	
	/**
	 * @return the caption for strip
	 */
	String getStripCaption();

	/**
	 * return title model for screen title screen associated with the strip
	 * @return screen title model object for current strip
	 */
	HydraWTWTitleModel getScreenTitleModel();

	/**
	 * @return the expanded view caption for strip
	 */
	String getStripExpandedViewCaption();

	/**
	 * @return category type of this strip
	 */
	String getStripModifier(int index);

	/**
	 * @return the number of categories for current strip.
	 */
	int getStripModifiersCount();

	/**
	 * The key for this strip.
	 */
	String getFeedKey();
	
	/**
	 * Sets the current StripModifier to this strip.
	 */
	void setStripModifier(int stripModifier);
	
	int getPreferredStripModifier();
	
	boolean isFeedContentTypeMovie();
}
