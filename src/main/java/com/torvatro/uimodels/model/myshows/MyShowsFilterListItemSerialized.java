/*
 * Holds one My Shows filter entry as three public fields: its filter type, a flag for whether it
 * has a category title, and that title. It can be built empty, with every field at its default, or
 * from the three values in that order.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A My Shows filter entry as it is kept between sessions: its filter type, and its category title
 * when it is a category entry (MyShowsFilterListItemModelImpl.compareTo matches entries with it).
 */
public class MyShowsFilterListItemSerialized extends HxObject
{
	public MyShowsFilterListItemSerialized(EmptyObject empty)
	{
	}
	
	
	public MyShowsFilterListItemSerialized(MyShowsFilterType filterType, boolean hasCategoryTitle, java.lang.String categoryTitle)
	{
		MyShowsFilterListItemSerialized.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsFilterListItemSerialized(this, filterType, hasCategoryTitle, categoryTitle);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsFilterListItemSerialized(MyShowsFilterListItemSerialized __hx_this, MyShowsFilterType filterType, boolean hasCategoryTitle, java.lang.String categoryTitle)
	{
		__hx_this.filterType = filterType;
		__hx_this.hasCategoryTitle = hasCategoryTitle;
		__hx_this.categoryTitle = categoryTitle;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new MyShowsFilterListItemSerialized(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		// Array slots follow the main constructor's order: 0 is the type, 1 the flag and 2 the
		// title. Slots 1 and 2 go through the runtime's boolean and string conversions.
		return new MyShowsFilterListItemSerialized(((MyShowsFilterType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)));
	}
	
	
	public MyShowsFilterType filterType;
	
	public boolean hasCategoryTitle;
	
	public java.lang.String categoryTitle;
	
}
