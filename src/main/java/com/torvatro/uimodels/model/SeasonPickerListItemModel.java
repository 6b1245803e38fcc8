/*
 * Describes one season picker entry: its label value and type, episode counts, selection state,
 * button text formatting from a template, and image lookups for a requested width and height.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shared.image.ContentImageModel;

import haxe.lang.IHxObject;

public interface SeasonPickerListItemModel extends IHxObject
{
	public int getLabelValue();
	
	public SeasonPickerListItemType getLabelType();
	
	public int getEpisodeCount();
	
	public boolean hasAvailableEpisodes();
	
	public void select();
	
	public boolean isSelected();
	
	public String formatButtonText(String template);
	
	public String getImageUrl(int width, int height);
	
	public ContentImageModel getContentImageModel(int width, int height);
	
}
