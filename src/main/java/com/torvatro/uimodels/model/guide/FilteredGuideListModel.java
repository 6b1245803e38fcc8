package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * Filtered guide list that offers schedule-offer items by index, and can be positioned by anchor
 * state or date, stepped a day at a time and given a category filter listener.
 */
public interface FilteredGuideListModel extends IHxObject, ListModelBase
{
	
	public ScheduleOfferListItemModel getFilteredGuideListItemModel( int index,  boolean forceCacheCreation);

	
	/**
	 * Pairs with getAnchorState, using AnchorState's offset and date.
	 */
	public void setAnchorState(com.torvatro.uimodels.model.guide.AnchorState anchorState);

	
	public void setDateAndTime( double date);

	
	public void scrollForwardOneDay();

	
	public void scrollBackOneDay();

	
	public com.torvatro.uimodels.model.guide.AnchorState getAnchorState();

	
	public void setCategoryFilterListener(com.torvatro.uimodels.model.guide.ICategoryFilterListener newValue);

}
