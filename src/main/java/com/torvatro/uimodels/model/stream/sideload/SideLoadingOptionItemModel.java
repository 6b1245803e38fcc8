/*
 * Contract for one item offered for side-loading. It exposes read-only title, subtitle, size,
 * positions and episode data, along with the selection, quality level and start point that callers
 * can change. getEstimatedSize takes a level, so sizes can be compared across quality choices.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.IHxObject;

public interface SideLoadingOptionItemModel extends IHxObject
{
	 java.lang.String getTitle();
	 java.lang.String getSubtile();
	 double getSize();
	 double getPausePosition();
	 double getStartFromPoint();
	 int getEpisodeNumber();
	 int getSeasonNumber();
	 double getEstimatedSize(SideLoadingOptionQualityLevel option);
	 boolean isSelected();
	 SideLoadingOptionQualityLevel getQuality();
	 void setSelected(boolean selected);
	 void setQuality(SideLoadingOptionQualityLevel quality);
	 void setStartFromPoint(SideLoadingOptionStartFromPoint point);
	 boolean hasSubtitle();
	 boolean needToDeleteOriginalCopy();
}
