/*
 * Wraps an Array of ConflictItem for index-based reading by the UI, and answers the Haxe runtime's
 * dynamic field lookups and calls by name.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The rows of a conflicts dialog, as ConflictItemListBuilder built them.
 */
public class ConflictListModelImpl extends HxObject implements ConflictListModel
{
	/**
	 * mItems stays null here, so getCount would throw until the runtime sets the field.
	 */
	public ConflictListModelImpl(EmptyObject empty)
	{
	}

	public ConflictListModelImpl(Array<ConflictItem> items)
	{
		ConflictListModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictListModelImpl(this, items);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictListModelImpl(ConflictListModelImpl __hx_this, Array<ConflictItem> items)
	{
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		__hx_this.mItems = (items == null) ? new Array<ConflictItem>() : items;
	}

	public static Object __hx_createEmpty()
	{
		return new ConflictListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ConflictListModelImpl(((Array<ConflictItem>) (arr.__get(0)) ));
	}

	public Array<ConflictItem> mItems;

	@Override
	public ConflictItem getConflictItem(int index)
	{
		// The index is passed to the Array without a range check here, unlike
		// DeletePromptModelImpl.getAction.
		return this.mItems.__get(index);
	}

	@Override
	public int getCount()
	{
		return this.mItems.length;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mItems":
				return this.mItems;
			case "getConflictItem":
			case "getCount":
				// A method name yields a Closure bound to this object; calling it goes back
				// through __hx_invokeField.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getConflictItem":
				// The single argument is converted with Runtime.toInt before the lookup.
				return this.getConflictItem(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "getCount":
				return this.getCount();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Only the data field is listed; the method names are reached through __hx_getField
		// instead.
		baseArr.push("mItems");
		super.__hx_getFields(baseArr);
	}
}
