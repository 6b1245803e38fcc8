/*
 * Runs one promotional My Shows item search for the current device and turns its answer into row
 * models. start hands teardown work to the core thread and then the search work. When the answer
 * is handled, it either replaces the whole item array and reports ready, or logs and reports an
 * error. getCount and getPromotionListItem read only the last array built.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemList;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The promoted My Shows rows of the current device: one promotional myShowsItemSearch, one row
 * model per item of the answer. The listener hears when the list is ready or failed.
 */
public class MyShowsPromotionListModelImpl extends HxObject implements MyShowsPromotionListModel
{
	public MyShowsPromotionListModelImpl(EmptyObject empty)
	{
	}

	public MyShowsPromotionListModelImpl()
	{
		MyShowsPromotionListModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsPromotionListModelImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsPromotionListModelImpl(MyShowsPromotionListModelImpl __hx_this)
	{
		// Starts empty, so getCount returns 0 and any index gives null before an answer arrives.
		__hx_this.mItems = new Array<MyShowsListItemModel>(new MyShowsListItemModel[]{});
	}

	public static Object __hx_createEmpty()
	{
		return new MyShowsPromotionListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new MyShowsPromotionListModelImpl();
	}

	public static String TAG = "MyShowsPromotionListModelImpl";

	/**
	 * The query whose response handleContentSearchResponse reads; a null query is treated as a
	 * failed answer.
	 */
	public IQueryQuestionAnswer mQuery;

	public IMyShowsPromotionListChangeListener mListener;

	public Array<MyShowsListItemModel> mItems;

	@Override public void setListener(IMyShowsPromotionListChangeListener listener)
	{
		this.mListener = listener;
	}

	/**
	 * The teardown work is handed to the core thread before the new start work.
	 */
	@Override public void start()
	{
		this.destroy();
		CoreThread.transferToCoreThread(new MyShowsPromotionListModelImpl_start_57__Fun(this));
	}

	public void destroy()
	{
		CoreThread.transferToCoreThread(new MyShowsPromotionListModelImpl_destroy_109__Fun(this));
	}

	@Override public int getCount()
	{
		return this.mItems.length;
	}

	/**
	 * Out-of-range indexes give null. For example, with 3 items, indexes -1 and 3 both return
	 * null.
	 */
	@Override public MyShowsListItemModel getPromotionListItem(int index)
	{
		if (index < 0 || index >= this.mItems.length)
		{
			return null;
		}

		return this.mItems.__get(index);
	}

	public void handleContentSearchResponse()
	{
		Object response = ( this.mQuery == null ) ? null : this.mQuery.get_response();
		// A null query, a null response or any other response type all take the error path.
		if (!(response instanceof MyShowsItemList))
		{
			this.handleErrorResponse();
			return;
		}

		// A null array leaves the loop below with nothing to add, so an empty list is reported as
		// ready, not as an error.
		Array msis = ((Array) (((MyShowsItemList) (response) ).mFields.get(6116)) );
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// With no current device the offset is 0.0.
		double dvrGmtOffset = ( device == null ) ? 0.0 : device.getDvrTimeOffsetMilliseconds();
		Array<MyShowsListItemModel> items = new Array<MyShowsListItemModel>(new MyShowsListItemModel[]{});
		int i = 0;
		while (msis != null && i < msis.length)
		{
			Object msi = msis.__get(i);
			if (msi instanceof MyShowsItem)
			{
				// The index is items.length rather than i, so skipped entries leave no gaps. For
				// example, [item, other, item] yields rows with indexes 0 and 1.
				items.push(new MyShowsListItemModelImpl(null, items.length, ((MyShowsItem) (msi) ), null, null, true, dvrGmtOffset, null, null));
			}

			i++;
		}

		// The whole array is swapped in before the listener hears, so a getCount inside
		// onPromotionListModelReady sees the new rows.
		this.mItems = items;
		if (this.mListener != null)
		{
			this.mListener.onPromotionListModelReady();
		}
	}

	public void handleErrorResponse()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, MyShowsPromotionListModelImpl.TAG, "promotional myShowsItemSearch failed"}));
		if (this.mListener != null)
		{
			this.mListener.onPromotionListModelError();
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mQuery":
				return this.mQuery;
			case "mItems":
				return this.mItems;
			case "handleContentSearchResponse":
			case "handleErrorResponse":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Lets the haxe runtime call the two response handlers by name; both return null.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "handleContentSearchResponse":
				this.handleContentSearchResponse();
				return null;
			case "handleErrorResponse":
				this.handleErrorResponse();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
