package com.torvatro.uimodels.model.guide;

import haxe.lang.IHxObject;

/**
 * One category of the guide's category list; GuideModel.setGuideCategoryFilter takes it.
 */
public interface GuideCategoryListItemModel extends IHxObject
{
	GuideCategoryFilterType getCategoryFilterType();
}
