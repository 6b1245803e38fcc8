/*
 * Interface for one rating row, exposing its description, label text and label type.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface RatingValueListItemModel extends haxe.lang.IHxObject
{
	public String getRatingDescription();
	public RatingValueLabelType getRatingValueLabelType();
	public String getRatingLabel();
}
