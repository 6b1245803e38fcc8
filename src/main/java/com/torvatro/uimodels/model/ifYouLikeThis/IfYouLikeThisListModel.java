/*
 * A list model whose items are read by index as if-you-like-this item models.
 */
package com.torvatro.uimodels.model.ifYouLikeThis;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface IfYouLikeThisListModel extends IHxObject, ListModelBase
{
	public abstract IfYouLikeThisItemModel getIfYouLikeThisListItem(int index);
	
}
