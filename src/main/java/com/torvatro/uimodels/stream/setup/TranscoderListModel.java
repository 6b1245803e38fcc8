/*
 * Interface for a list of transcoder entries, giving the count and positional lookup of each item.
 */
package com.torvatro.uimodels.stream.setup;

public interface TranscoderListModel extends haxe.lang.IHxObject
{
	public abstract  com.torvatro.uimodels.stream.setup.TranscoderListItemModel getTranscoderListItem(int position);
	public abstract  int getTranscoderCount();
}
