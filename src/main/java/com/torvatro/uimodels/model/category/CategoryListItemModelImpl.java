/*
 * Builds one list row from a Category, reading the id, label and subcategory array out of the
 * category's field map once, at construction, and keeping them in plain fields. Checking the row
 * sets its own flag and then reports the id to the owning CategoryPickerListModelImpl through
 * notifyChecked. Opening the row builds a fresh picker list scoped to the id. The same fields and
 * methods can also be reached by name through __hx_getField and __hx_invokeField.
 */
package com.torvatro.uimodels.model.category;

import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Id;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.image.ContentImageModelImpl;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * One category of a category picker list: its label, its number of subcategories and whether
 * the user checked it. At most one item of a list is checked: checking one makes the list
 * uncheck the others. The child list shows the category's subcategories.
 */
public class CategoryListItemModelImpl extends ListItemModel implements CategoryListItemModel
{
	/**
	 * Used by __hx_createEmpty; it reads no category, so every field keeps its Java default (null,
	 * 0, false).
	 */
	public CategoryListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public CategoryListItemModelImpl(Category category, CategoryPickerListModelImpl parentList)
	{
		super(EmptyObject.EMPTY);
		// The superclass is built with the empty marker, and then the static initializer below
		// fills this item's fields.
		CategoryListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_category_CategoryListItemModelImpl(this, category, parentList);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_category_CategoryListItemModelImpl(CategoryListItemModelImpl __hx_this, Category category, CategoryPickerListModelImpl parentList)
	{
		// The ListItemModel setup runs first, so the base state exists before this item's fields
		// are set.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mParentList = parentList;
		__hx_this.mChecked = false;
		// Only the id read goes through an audit call, which is passed whether the field was
		// already fetched and whether the map holds it; the label and subcategory reads below skip
		// it.
		category.mDescriptor.auditGetValue(265, category.mHasCalled.exists(265), category.mFields.exists(265));
		__hx_this.categoryId = (Id) (category.mFields.get(265));
		Object label = category.mFields.get(791);
		// A missing label stays null instead of being turned into a string.
		__hx_this.mLabel = label == null ? null : Runtime.toString(label);
		Array subcategories = (Array) (category.mFields.get(927));
		// With no array the count is 0; an array of 3 entries gives 3.
		__hx_this.mSubCategoryCount = subcategories == null ? 0 : subcategories.length;
	}

	public static Object __hx_createEmpty()
	{
		return new CategoryListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Index 0 must hold the Category and index 1 the parent list, or the casts throw
		// ClassCastException.
		return new CategoryListItemModelImpl(((Category) (arr.__get(0)) ), ((CategoryPickerListModelImpl) (arr.__get(1)) ));
	}

	public Id categoryId;

	public String mLabel;

	public int mSubCategoryCount;

	public boolean mChecked;

	public CategoryPickerListModelImpl mParentList;

	@Override
	public CategoryPickerListModel getParentPickerListModel(IListModelListener parentPickerListListener)
	{
		// A null parent or a null listener skips registration, but the parent is still returned,
		// even when it is null.
		if (this.mParentList != null && parentPickerListListener != null)
		{
			this.mParentList.addListener(parentPickerListListener);
		}
		return this.mParentList;
	}

	/**
	 * A new list of this category's subcategories, started with the listener.
	 */
	@Override
	public CategoryPickerListModel getChildPickerListModel(IListModelListener listener)
	{
		// Each call builds a new list for this id, so two calls give two independent lists; a null
		// categoryId is passed on as it is.
		CategoryPickerListModelImpl child = new CategoryPickerListModelImpl(this.categoryId);
		if (listener != null)
		{
			child.addListener(listener);
		}
		return child;
	}

	@Override
	public boolean isChecked()
	{
		return this.mChecked;
	}

	@Override
	public void setChecked()
	{
		// Without a parent or an id, only this flag changes and nobody is told.
		this.mChecked = true;
		if (this.mParentList != null && this.categoryId != null)
		{
			this.mParentList.notifyChecked(this.categoryId);
		}
	}

	public void resetChecked()
	{
		// Clears only the local flag and notifies nobody, unlike setChecked.
		this.mChecked = false;
	}

	@Override
	public ContentImageModel getContentImageModel(int width, int height)
	{
		// Passes the id as text, or null when the category had no id, together with the label and
		// the requested size.
		return new ContentImageModelImpl(this.categoryId == null ? null : this.categoryId.toString(), ObjectType.CATEGORY, ImageUrlType.SHOWCASE_BANNER, width, height, this.mLabel, false);
	}

	@Override
	public String getLabel()
	{
		return this.mLabel;
	}

	@Override
	public int getSubCategoryCount()
	{
		return this.mSubCategoryCount;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Data fields return their values, the listed methods return a Closure bound to this item,
		// and any other name falls through to ListItemModel.
		switch (field)
		{
			case "categoryId": return this.categoryId;
			case "mLabel": return this.mLabel;
			case "mSubCategoryCount": return this.mSubCategoryCount;
			case "mChecked": return this.mChecked;
			case "mParentList": return this.mParentList;
			case "isChecked":
			case "setChecked":
			case "resetChecked":
			case "getLabel":
			case "getSubCategoryCount":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// The two setters return null, the getters box their results, and unknown names go to the
		// superclass.
		switch (field)
		{
			case "isChecked": return this.isChecked();
			case "setChecked": this.setChecked(); return null;
			case "resetChecked": this.resetChecked(); return null;
			case "getLabel": return this.getLabel();
			case "getSubCategoryCount": return this.getSubCategoryCount();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
