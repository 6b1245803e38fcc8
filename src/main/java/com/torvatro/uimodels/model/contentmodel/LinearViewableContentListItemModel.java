/*
 * List item that holds either a recording item model or a live-offer item model, and getItemType
 * reports which one it holds.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.upcoming.UpcomingItemModel;

import haxe.lang.IHxObject;

public interface LinearViewableContentListItemModel extends IHxObject
{
	/**
	 * One of RECORDING or LIVE_OFFER
	 */
	LinearViewableContentItemType getItemType();
	MyShowsListItemModel getRecordingItemModel();
	UpcomingItemModel getLiveOfferItemModel();
}
