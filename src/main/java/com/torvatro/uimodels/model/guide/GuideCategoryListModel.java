package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * The categories the guide can be filtered on, from GuideModel.getCategoryListModel.
 */
public interface GuideCategoryListModel extends IHxObject, ListModelBase
{
	GuideCategoryListItemModel getCategoryListItemModel(int index);
}
