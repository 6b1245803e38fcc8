/*
 * List model whose items are fetched by index, with an option to skip heading rows.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface RatingValueListModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.ListModelBase
{
	public RatingValueListItemModel getRatingValueListItem(int index, boolean skipHeadings);
}
