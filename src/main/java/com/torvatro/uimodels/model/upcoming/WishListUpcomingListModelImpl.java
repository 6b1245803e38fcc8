/*
 * Specializes the upcoming list for a wishlist. The id goes to the base initializer and the
 * schedule flow listener is kept. Each row is built with this list, the DVR offset and that
 * listener. As the action callback, only a passed action has any effect, and it reloads the list.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The upcoming offers that match a wishlist (the base list's wishlist query). Each row is a
 * WishListUpcomingItemModelImpl whose stop or cancel action reports back here; once one has passed
 * the list is asked again.
 */
public class WishListUpcomingListModelImpl extends UpcomingListModelImpl implements ActionPostExecute
{
	public WishListUpcomingListModelImpl(Id wishlistId, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_upcoming_WishListUpcomingListModelImpl(this, wishlistId, scheduleFlowListener);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_upcoming_WishListUpcomingListModelImpl(WishListUpcomingListModelImpl result, Id wishlistId, IScheduleFlowListener scheduleFlowListener)
	{
		// Base setup comes first with the wishlist id; the listener is stored afterwards and is
		// read only when rows are created.
		UpcomingListModelImpl.__hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingListModelImpl(result, wishlistId);
		result.mScheduleFlowListener = scheduleFlowListener;
	}


	public WishListUpcomingListModelImpl(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}


	public static Object __hx_createEmpty()
	{
		return new WishListUpcomingListModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new WishListUpcomingListModelImpl(((Id) (arr.__get(0)) ), ((IScheduleFlowListener) (arr.__get(1)) ));
	}


	public IScheduleFlowListener mScheduleFlowListener;


	@Override public ListItemModel onCreateListItem(Object trioObject, int index)
	{
		// The trio object must be an Offer or the cast throws ClassCastException; the index is not
		// used.
		return new WishListUpcomingItemModelImpl(this, ((Offer) (trioObject) ), this.mDvrGmtOffset, this.mScheduleFlowListener);
	}


	/**
	 * Starting an action leaves the list as it is.
	 */
	@Override public void actionStarted(ActionType action)
	{
	}


	@Override public void actionPassed(ActionType action)
	{
		// Reloads the whole list instead of changing one row, so any row the action affected is
		// rebuilt from the new answer.
		this.refresh();
	}


	/**
	 * A failed action leaves the list unchanged.
	 */
	@Override public void actionFailed(ActionType action)
	{
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mScheduleFlowListener":
				return this.mScheduleFlowListener;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


}
