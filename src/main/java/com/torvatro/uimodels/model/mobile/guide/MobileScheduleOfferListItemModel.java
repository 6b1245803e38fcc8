package com.torvatro.uimodels.model.mobile.guide;

import haxe.lang.IHxObject;

/**
 * Used for displaying an Offer in a "Schedule" browser.
 */
public interface MobileScheduleOfferListItemModel extends IHxObject, MobileGuideOfferListItemModel
{

	/**
	 * Returns the date to display as a section header.
	 */
	double getDisplayHeaderDate();
	
	/**
	 * Returns true if the header date should be displayed.
	 */
	boolean hasDisplayHeaderDate();
}
