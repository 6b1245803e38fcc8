/*
 * Read-only view of one feed item for display: its type, text labels, season info and image URLs
 * at a requested size, plus select().
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.uimodels.model.SeasonInfo;

import haxe.lang.IHxObject;

/**
 * Interface for feedItem models.
 */
public interface HydraWTWFeedItemModel extends IHxObject
{
	HydraWTWFeedItemType getItemType();
	String getTitle();
	String getSubTitle();
	String getCategoryLabel();
	SeasonInfo getSeasonInfo();
	String getImageUrl(int width, int height);
	String getFallbackImageUrl(int width, int height);
	boolean isSportsEvent();
	void select();
}
