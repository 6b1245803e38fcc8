/*
 * Guide row item model that also reports up-next state and an optional display header date.
 */
package com.torvatro.uimodels.model.guide;

import haxe.lang.IHxObject;

public interface ScheduleOfferListItemModel extends IHxObject, GuideRowItemModel
{
	public boolean hasDisplayHeaderDate();

	public double getDisplayHeaderDate();
	public boolean isUpNext();
}
