/*
 * Holds the sort choices of one One Pass folder: a current view type, which starts at the
 * configuration default, and a sort stored for each view type. getSort returns the stored sort for
 * the current view type or a fixed default for it. Both fields are exposed by name for haxe
 * reflection.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.ds.EnumValueMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

import com.torvatro.uimodels.common.ConfigurationManager;

public class OnePassCollectionSort extends HxObject
{
	public OnePassViewType mViewType;
	/**
	 * Null until the first setSortForViewType.
	 */
	public EnumValueMap<OnePassViewType, OnePassSort> mSortMap;
	
	public OnePassCollectionSort(EmptyObject empty)
	{
	}
	
	public OnePassCollectionSort()
	{ 
		__hx_ctor_com_torvatro_uimodels_model_myshows_OnePassCollectionSort(this);
	}
	
	/**
	 * The view type comes from ConfigurationManager at construction, and the map stays null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_OnePassCollectionSort(OnePassCollectionSort sort)
	{
		sort.mViewType = ConfigurationManager.getDefaultOnePassViewType();
	}
	
	public static Object __hx_createEmpty()
	{
		return new OnePassCollectionSort(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array array)
	{
		return new OnePassCollectionSort();
	}
	
	public OnePassViewType getViewType()
	{
		return mViewType;	
	} 
	
	public void setViewType(OnePassViewType viewType)
	{
		mViewType = viewType;	
	}
	
	/**
	 * The stored entry for the current view type wins. Otherwise RECORDINGS gives DATE,
	 * MY_EPISODES and ALL_EPISODES give SEASON, and any other type gives null.
	 */
	public OnePassSort getSort()
	{
		OnePassSort result;
		if (mSortMap != null && mSortMap.exists(mViewType))
		{
			result = mSortMap.get(mViewType);
		} else
		{
			switch (mViewType) 
			{
				case RECORDINGS:
					result = OnePassSort.DATE;
					break;
				case MY_EPISODES:
					result = OnePassSort.SEASON;
					break;
				case ALL_EPISODES:
					result = OnePassSort.SEASON;
					break;
				default:
					result = null;
					break;
			}	
		}
		return result;
	} 
	
	/**
	 * Leaves mViewType unchanged, so getSort returns this sort only while viewType is the current
	 * view.
	 */
	public void setSortForViewType(OnePassViewType viewType, OnePassSort sort)
	{
		if (mSortMap == null)
		{
			mSortMap = new EnumValueMap<OnePassViewType, OnePassSort>();
		}
		mSortMap.set(viewType, sort);
	} 
	
	/**
	 * Reflective setters for mSortMap and mViewType; other names go to the superclass.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mSortMap":
				mSortMap = (EnumValueMap<OnePassViewType, OnePassSort>) value;
				return value;
			case "mViewType":
				mViewType = (OnePassViewType) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	/**
	 * Methods come back as Closures bound to this instance, and the two fields come back as
	 * values.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "setViewType":
				return new Closure(this, "setViewType");
			case "getViewType":
				return new Closure(this, "getViewType");
			case "getSort":
				return new Closure(this, "getSort");
			case "setSortForViewType":
				return new Closure(this, "setSortForViewType");
			case "mSortMap":
				return mSortMap;
			case "mViewType":
				return mViewType;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	/**
	 * Calls the four methods by name, taking the arguments from the array in order; the setters
	 * return null.
	 */
	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "setViewType":
				setViewType((OnePassViewType) args.__get(0));
				return null;
			case "getViewType":
				return getViewType();
			case "getSort":
				return getSort();
			case "setSortForViewType":
				setSortForViewType((OnePassViewType) args.__get(0), (OnePassSort) args.__get(1));
				return null;
			default:
				return super.__hx_invokeField(field, args);
		}
	}
	
	/**
	 * Lists both instance fields for haxe reflection, then the superclass fields.
	 */
	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mSortMap");
		fields.push("mViewType");
		super.__hx_getFields(fields);
	}
}
