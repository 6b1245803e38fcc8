/*
 * Read-only view of one scheduling conflict entry for display: what it is, when and where it airs,
 * how it is shown, the offer that won against it, and whether an explanation exists.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.shared.util.ResolutionType;

import haxe.lang.IHxObject;

public interface ConflictItem extends IHxObject
{
	String getTitle();
	double getStartTime();
	double getEndTime();
	@Override
	String toString();
	boolean isClipping();
	
	String getChannelNumber();
	String getChannelNumberAndCallSign();
	
	ConflictIconType getIcon();
	ConflictClippedType getClippedType();
	ConflictListType getHeaderType();
	
	boolean isPpv();
	boolean isAdult();
	ResolutionType getVideoResolutionType();
	
	String getWinningOfferTitle();
	double getWinningOfferStartTime();
	double getWinningOfferEndTime();
	boolean hasExplanation();
}
