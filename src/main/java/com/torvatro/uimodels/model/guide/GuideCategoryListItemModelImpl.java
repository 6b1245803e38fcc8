/*
 * Holds one category filter type as a list item. The constructor body sets the type once, and
 * getCategoryFilterType reads it back. The item always reports a local cache, so the list never
 * has to fetch its data.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class GuideCategoryListItemModelImpl extends ListItemModel implements GuideCategoryListItemModel
{
	/**
	 * Leaves mCategoryFilterType null until the constructor body runs.
	 */
	public GuideCategoryListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public GuideCategoryListItemModelImpl(GuideCategoryFilterType categoryFilterType)
	{
		super(EmptyObject.EMPTY);
		GuideCategoryListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideCategoryListItemModelImpl(this, categoryFilterType);
	}

	public static Object __hx_createEmpty()
	{
		return new GuideCategoryListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new GuideCategoryListItemModelImpl((GuideCategoryFilterType) arr.__get(0));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideCategoryListItemModelImpl(GuideCategoryListItemModelImpl __hx_this, GuideCategoryFilterType categoryFilterType)
	{
		// The base list item setup runs before the field is set.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mCategoryFilterType = categoryFilterType;
	}

	public GuideCategoryFilterType mCategoryFilterType;

	@Override public GuideCategoryFilterType getCategoryFilterType()
	{
		return this.mCategoryFilterType;
	}

	/**
	 * Always true: the filter type is the item's whole content.
	 */
	@Override public boolean hasLocalCache()
	{
		return true;
	}
}
