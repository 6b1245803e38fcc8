/*
 * Runs a wishlist store in three steps. executeAction shows progress and hands the work to the
 * core thread. storeWishlist builds and starts one question-answer query, and onStoreResponse
 * reads the query's outcome and passes it to onStoreDone. The query is held in mStoreQuery only
 * while it runs: it is destroyed before a new one starts and again once it answers. A missing
 * device or a missing wishlist ends the action as a failure without any query.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.WishlistStore;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.query.WishlistRequestBuilder;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Stores a wishlist that records nothing by itself (no auto-record subscription): a wishlistStore
 * with the wishlist's search terms goes to the service. The outcome goes to the post-execute
 * action and the schedule flow listener.
 */
public class StoreWishlistActionImpl extends ActionImpl
{
	/**
	 * Used as the tag of the store query when it is created.
	 */
	public static String TAG = "StoreWishlistActionImpl";

	public StoreWishlistActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public StoreWishlistActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, ITrioObject mdo, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		StoreWishlistActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_StoreWishlistActionImpl(this, actionType, isEnabled, postExecuteAction, mdo, scheduleFlowListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_StoreWishlistActionImpl(StoreWishlistActionImpl __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, ITrioObject mdo, IScheduleFlowListener scheduleFlowListener)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecuteAction, null);
		// Anything that is not an IWishlistFields, including null, leaves no wishlist, and then
		// every store fails at once.
		__hx_this.mWishlist = ( mdo instanceof IWishlistFields ) ? ((IWishlistFields) (mdo)) : null;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
	}

	public static Object __hx_createEmpty()
	{
		return new StoreWishlistActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new StoreWishlistActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((ITrioObject) (arr.__get(3)) ), ((IScheduleFlowListener) (arr.__get(4)) ));
	}

	public IWishlistFields mWishlist;

	public IScheduleFlowListener mScheduleFlowListener;

	public IQueryQuestionAnswer mStoreQuery;

	@Override
	public void executeAction()
	{
		if (this.mScheduleFlowListener != null)
		{
			// Progress shows before the hand-over; each outcome later calls onHideProgress on the
			// same listener.
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.PREQUERIES, -1);
		}
		// storeWishlist is handed over as a Closure on this instance and its name.
		CoreThread.transferToCoreThread(new Closure(this, "storeWishlist"));
	}

	public void storeWishlist()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (device == null || this.mWishlist == null)
		{
			this.onStoreDone(false);
			return;
		}
		// The current device's body id is wrapped as an Id and sent together with the wishlist.
		WishlistStore request = WishlistRequestBuilder.createWishListStore(new Id(device.getBodyId()), this.mWishlist);
		// Any earlier query still held is destroyed first, so at most one is held at a time.
		this.destroyQuery();
		this.mStoreQuery = QueryPatterns.get_factory().createQuestionAnswer(request, StoreWishlistActionImpl.TAG, null, null);
		// Response and error share one handler, which tells them apart by the query's state.
		this.mStoreQuery.get_responseSignal().add(new Closure(this, "onStoreResponse"), null);
		this.mStoreQuery.get_errorSignal().add(new Closure(this, "onStoreResponse"), null);
		this.mStoreQuery.start(null, null);
	}

	/**
	 * Response and error both come here; an error response means the store failed.
	 */
	public void onStoreResponse()
	{
		// The store failed if the query is gone, is in error, or answered with a TrioError; this
		// is read before destroyQuery clears the field.
		boolean success = this.mStoreQuery != null && !this.mStoreQuery.get_isError() && !(this.mStoreQuery.get_response() instanceof TrioError);
		// The query is destroyed before anyone is told, so no live query remains while listeners
		// run.
		this.destroyQuery();
		this.onStoreDone(success);
	}

	public void onStoreDone(boolean success)
	{
		// On success the flow listener hears first and the post-execute action second; on failure
		// the order is reversed.
		if (success)
		{
			if (this.mScheduleFlowListener != null)
			{
				this.mScheduleFlowListener.onHideProgress();
				// The confirmation carries the WISHLIST_MODIFIED type and no other data.
				this.mScheduleFlowListener.onSubscribeConfirmed(new SubscribeConfirmModelBase(null, SubscribeConfirmType.WISHLIST_MODIFIED));
			}
			if (this.mPostExecuteAction != null)
			{
				this.mPostExecuteAction.actionPassed(this.getActionType());
			}
		}
		else
		{
			if (this.mPostExecuteAction != null)
			{
				this.mPostExecuteAction.actionFailed(this.getActionType());
			}
			if (this.mScheduleFlowListener != null)
			{
				this.mScheduleFlowListener.onHideProgress();
				// The error uses FAILED_TO_COMPLETE_SCHEDULING, with the same text given twice,
				// and names this action's type.
				this.mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, "Storing the wishlist failed", "Storing the wishlist failed"), this.getActionType());
			}
		}
	}

	/**
	 * Does nothing when no query is held, and clears the field so a second call also does nothing.
	 */
	public void destroyQuery()
	{
		if (this.mStoreQuery != null)
		{
			this.mStoreQuery.destroy();
			this.mStoreQuery = null;
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mWishlist": return this.mWishlist;
			case "mScheduleFlowListener": return this.mScheduleFlowListener;
			case "mStoreQuery": return this.mStoreQuery;
			case "onStoreResponse":
			case "storeWishlist":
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
			case "onStoreResponse": this.onStoreResponse(); return null;
			case "storeWishlist": this.storeWishlist(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
