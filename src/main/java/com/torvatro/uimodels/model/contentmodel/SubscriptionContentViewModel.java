/*
 * Extends ContentViewModel with the subscription content type, option items for HD, include,
 * starting season or year, keep limits and cost, the counts of upcoming showings, conflicts and
 * recordings to be made, and a flag for whether an image is present.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.option.OptionItemModel;

import haxe.lang.IHxObject;

public interface SubscriptionContentViewModel extends IHxObject, ContentViewModel
{
	SubscriptionContentType getSubscriptionContentType();
	
	OptionItemModel getInHdOnePassOption();
	
	OptionItemModel getInHdWishlistOption();
	
	OptionItemModel getIncludeOption();
	
	OptionItemModel getStartFromSeasonOption();
	
	OptionItemModel getStartFromYearOption();
	
	OptionItemModel getKeepAtMostOption();
	
	OptionItemModel getKeepUntilOption();
	
	OptionItemModel getCostOption();
	
	int getUpcomingShowingsCount();
	
	int getConflictsCount();
	
	int getWillRecordCount();
	
	boolean hasImage();
}
