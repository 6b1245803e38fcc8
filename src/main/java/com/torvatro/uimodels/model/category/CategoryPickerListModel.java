/*
 * A category picker list that, on top of the shared list behaviour, returns typed category item
 * models by position.
 */
package com.torvatro.uimodels.model.category;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface CategoryPickerListModel extends IHxObject, ListModelBase
{
	abstract public CategoryListItemModel getCategoryListItemModel(int position) ;
}
