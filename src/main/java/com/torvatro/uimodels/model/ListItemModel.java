package com.torvatro.uimodels.model;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Base of the items that a ListModelBaseImpl builds (onCreateListItem) and keeps in its item
 * cache. An item built from fetched data holds that data, so by default it counts as locally
 * cached and is not fetched again; an item without data overrides hasLocalCache, and one that
 * must be refreshed every time overrides fetchEvenIfCached. An item knows its list position
 * (mIndex, set by the list model), so it can take part in a selection as one selectable item.
 */
public class ListItemModel extends HxObject implements ListItemModelInternal, SelectableListItem
{
	public ListItemModel(EmptyObject empty)
	{
	}

	public ListItemModel()
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_ListItemModel(ListItemModel __hx_this)
	{
		__hx_this.mIndex = 0;
	}

	public static Object __hx_createEmpty()
	{
		return new ListItemModel(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ListItemModel();
	}

	/**
	 * The position of the item in its list.
	 */
	public int mIndex;

	@Override public int getPosition()
	{
		return this.mIndex;
	}

	/**
	 * A plain item stands for one entry; a folder overrides this with the number it holds.
	 */
	@Override public int getSelectionCount()
	{
		return 1;
	}

	@Override public String getSelectableItemUniqueId()
	{
		return this.getId();
	}

	/**
	 * The base item has no id of its own; subclasses return the id of the object they show.
	 */
	public String getId()
	{
		return null;
	}

	@Override public boolean hasLocalCache()
	{
		return true;
	}

	@Override public boolean fetchEvenIfCached()
	{
		return false;
	}

	/**
	 * Called by the list model when the item leaves its cache. Nothing to release here.
	 */
	public void destroy()
	{
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mIndex":
				return this.mIndex;
			case "getPosition":
			case "getSelectionCount":
			case "getSelectableItemUniqueId":
			case "getId":
			case "hasLocalCache":
			case "fetchEvenIfCached":
			case "destroy":
				return new Closure(this, field);
			default:
				break;
		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getPosition":
				return this.getPosition();
			case "getSelectionCount":
				return this.getSelectionCount();
			case "getSelectableItemUniqueId":
				return this.getSelectableItemUniqueId();
			case "getId":
				return this.getId();
			case "hasLocalCache":
				return this.hasLocalCache();
			case "fetchEvenIfCached":
				return this.fetchEvenIfCached();
			case "destroy":
				this.destroy();
				return null;
			default:
				break;
		}

		return super.__hx_invokeField(field, dynargs);
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		if (field.equals("mIndex"))
		{
			this.mIndex = haxe.lang.Runtime.toInt(value);
			return value;
		}

		return super.__hx_setField(field, value, handleProperties);
	}

	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		if (field.equals("mIndex"))
		{
			this.mIndex = ((int) (value) );
			return value;
		}

		return super.__hx_setField_f(field, value, handleProperties);
	}

	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		if (field.equals("mIndex"))
		{
			return ((double) (this.mIndex) );
		}

		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mIndex");
		super.__hx_getFields(baseArr);
	}
}
