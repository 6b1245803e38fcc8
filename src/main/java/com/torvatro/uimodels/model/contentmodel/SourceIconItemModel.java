/*
 * Interface for a source icon that gives its type, display name and channel call sign, plus an
 * icon URL for a requested width and height.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface SourceIconItemModel extends haxe.lang.IHxObject{
	abstract   com.torvatro.uimodels.model.contentmodel.SourceIconType getIconType();

	abstract   java.lang.String getIconUrl(int width, int height);

	abstract   java.lang.String getDisplayName();

	abstract   java.lang.String getChannelCallSign();

}
