/*
 * Fills a category picker list by running a count/offset category search and wrapping each
 * returned Category in a CategoryListItemModelImpl. The constructor stores an optional category id
 * and calls start(); from then on the base list calls onCreateMinder, fetchItems and onItemsReady.
 * With no id the rows are the search results themselves. With an id they are the subcategories
 * read from the first returned category, and mSubcategoryCount is set so getCount can report them.
 * notifyChecked clears the checked flag on other checked items, and the __hx_ methods expose
 * fields and methods to Haxe dynamic access.
 */
package com.torvatro.uimodels.model.category;

import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class CategoryPickerListModelImpl extends ListModelBaseImpl implements CategoryPickerListModel
{	public CategoryPickerListModelImpl(com.torvatro.core.trio.Id id)
	{	super(EmptyObject.EMPTY);
		// Construction is done in the static helper, so __hx_createEmpty can build an instance
		// through the EmptyObject constructor without running it.
		com.torvatro.uimodels.model.category.CategoryPickerListModelImpl.__hx_ctor_com_torvatro_uimodels_model_category_CategoryPickerListModelImpl(this, id);
	}

	public CategoryPickerListModelImpl(EmptyObject empty)
	{	super(EmptyObject.EMPTY);
	}

	/**
	 * Fields are reset first (-1 means the subcategory count is not yet known), then the base
	 * setup runs. The id is stored before start(), so onCreateMinder, which reads it, sees it if
	 * start() leads there.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_category_CategoryPickerListModelImpl(com.torvatro.uimodels.model.category.CategoryPickerListModelImpl __hx_this, com.torvatro.core.trio.Id id)
	{	__hx_this.mSubcategoryCount = -1;
		__hx_this.mCategoryId = null;
		com.torvatro.uimodels.model.ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mCategoryId = id;
		__hx_this.start();
	}

	public static Object __hx_createEmpty()
	{	return new CategoryPickerListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{	return new CategoryPickerListModelImpl((Id) args.__get(0));
	}

	
	/**
	 * && binds tighter than ||, so the default count is used when there is no minder, or when both
	 * the minder's result count and mSubcategoryCount are still -1. For example, a minder
	 * reporting -1 with mSubcategoryCount 5 falls through and returns 5.
	 */
	public int getCount( )
	{	if(( this.mResultSetMinder == null ) || ( -1 == this.mResultSetMinder.get_numResults() ) && ( -1 == this.mSubcategoryCount ))
		{	return this.mDefaultCount;
		}
		// For a parent category the rows are its subcategories, so the count recorded in
		// onItemsReady is used rather than the number of search results.
		if( null != this.mCategoryId)
		{	return this.mSubcategoryCount;
		}
		// Top-level list: the count comes straight from the result set.
		return this.mResultSetMinder.get_numResults();
	}
	
	
	/**
	 * The requested window is ignored, and every fetch asks the base for offset 0 and up to
	 * MAX_CATEGORY_COUNT items.
	 */
	public void fetchItems( int offset, int count )
	{	super.fetchItems(0, com.torvatro.uimodels.model.category.CategoryPickerListModelImpl.MAX_CATEGORY_COUNT);
	}
	
	
	/**
	 * The cast relies on this list's items having been built by onCreateListItem.
	 */
	public com.torvatro.uimodels.model.category.CategoryListItemModel getCategoryListItemModel( int position )
	{	return (( com.torvatro.uimodels.model.category.CategoryListItemModel) (this.getItem(position, false)) );
	}
	
	
	/**
	 * Each raw result must be a Category, and the new item keeps this list as its owner.
	 */
	public ListItemModel onCreateListItem( Object item, int offset )
	{	return new com.torvatro.uimodels.model.category.CategoryListItemModelImpl((( com.torvatro.core.trio.Category) (item) ), this);
	}
	
	
	/**
	 * The search is built from mCategoryId, which is null for the top-level list. If no search can
	 * be built, null is returned and no minder exists.
	 */
	public com.torvatro.core.queryminders.IResultSetMinder onCreateMinder( )
	{	com.torvatro.core.trio.CategorySearch search = com.torvatro.uimodels.utils.CommonRequestBuilder.createCategorySearch(this.mCategoryId);
		if( null != search)
		{	return com.torvatro.core.queryminders.QueryMinderFactory.get().createCountOffsetMinder(search, com.torvatro.uimodels.model.category.CategoryPickerListModelImpl.TAG, null, null, null, null, null);
		}
		return null;
	}
	
	
	public void onItemsReady( int offset, int count, Array data, Array diffIndices )
	{	Array catData = data;
		// For a parent category the items are its subcategories (field 927) instead of the response itself.
		if( null != this.mCategoryId)
		{	com.torvatro.core.trio.Category category = (( com.torvatro.core.trio.Category) (data.__get(0)) );
			// The descriptor audit is called with whether the field was read before and whether it
			// is present, before the raw field map is read directly.
			category.mDescriptor.auditGetValue(927, category.mHasCalled.exists(927), category.mFields.exists(927));
			catData = (( Array ) (category.mFields.get(927)) );
			// Recorded here so getCount reports subcategories; an empty subcategory array gives 0.
			this.mSubcategoryCount = catData.length;
		}
		// Offset, count and diff indices pass through unchanged; only the data is swapped.
		super.onItemsReady(offset, count, catData, diffIndices);
	}
	
	
	public void notifyChecked( com.torvatro.core.trio.Id CategoryId )
	{	if( null == CategoryId)
		{	com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "null != categoryId", "The Id param must not be null.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.category.CategoryPickerListModelImpl", "CategoryPickerListModelImpl.hx", "notifyChecked"}, new String[]{"lineNumber"}, new double[]{73}));
		}
		// Only items within getCount are scanned.
		int size = this.getCount();
		int i = 0;
		while (i < size)
		{	com.torvatro.uimodels.model.category.CategoryListItemModelImpl listItem = (( com.torvatro.uimodels.model.category.CategoryListItemModelImpl) (this.getItem(i, false)) );
			i++;
			// Ids are compared by reference, so a checked item whose id is an equal but distinct
			// Id object is also reset.
			if( listItem.isChecked())
			{	if( CategoryId != listItem.categoryId)
				{	listItem.resetChecked();
				}
			}
		}
	}
	
	
	/**
	 * Methods come back as Closures bound to this instance, fields as their current values, and
	 * unknown names go to the base class.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{	switch (field)
		{	case "onCreateListItem":
				return new Closure(this, "onCreateListItem");
			case "onCreateMinder":
				return new Closure(this, "onCreateMinder");
			case "getCategoryListItemModel":
				return new Closure(this, "getCategoryListItemModel");
			case "fetchItems":
				return new Closure(this, "fetchItems");
			case "mSubcategoryCount":
				return this.mSubcategoryCount;
			case "mCategoryId":
				return this.mCategoryId;
			case "notifyChecked":
				return new Closure(this, "notifyChecked");
			case "onItemsReady":
				return new Closure(this, "onItemsReady");
			case "getCount":
				return new Closure(this, "getCount");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	/**
	 * Numeric fast path for the one numeric field.
	 */
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{	if( field.equals("mSubcategoryCount"))
		{	return this.mSubcategoryCount;
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * This class's two field names are pushed before the base class adds its own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{	baseArr.push("mSubcategoryCount");
		baseArr.push("mCategoryId");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Most methods are dispatched through Runtime.slowCallField. getCategoryListItemModel and
	 * notifyChecked are called directly after their arguments are converted, and notifyChecked
	 * returns null.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{	switch (field)
		{	case "getCount":
			case "onItemsReady":
			case "onCreateListItem":
			case "onCreateMinder":
			case "fetchItems":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "getCategoryListItemModel":
				return this.getCategoryListItemModel(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "notifyChecked":
				this.notifyChecked((Id) dynargs.__get(0));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * An int value is converted with Runtime.toInt, and the original value is returned unchanged.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{	switch (field)
		{	case "mCategoryId":
				this.mCategoryId = (Id) value;
				return value;
			case "mSubcategoryCount":
				this.mSubcategoryCount = haxe.lang.Runtime.toInt(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	/**
	 * The cast truncates, so 3.7 is stored as 3 while 3.7 is returned.
	 */
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{	if( field.equals("mSubcategoryCount"))
		{	this.mSubcategoryCount = (int) value;
			return value;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Stays -1 until onItemsReady stores the subcategory count of a parent category.
	 */
	public int mSubcategoryCount;
	/**
	 * Null for the top-level list; otherwise the category whose subcategories are listed.
	 */
	public com.torvatro.core.trio.Id mCategoryId;
	/**
	 * Tag passed to the minder factory.
	 */
	public static String TAG = "CategoryPickerListModelImpl";
	/**
	 * Fixed size requested by every fetch.
	 */
	public static int MAX_CATEGORY_COUNT = 1000;
}
