/*
 * Plays catch-up for a show by reusing the provider action's wait-and-hand-over path, with a list
 * built only from the catch-up offers passed in. The constructor fills the catch-up fields before
 * calling the parent constructor. That constructor builds the list through the overridden
 * getProviderListModel and isOnDevice; afterwards the action is disabled if the channel is
 * unsubscribed. executeAction calls start, which keeps the first list item in mListItemModels and
 * sets mIsStarted. notifyModelReady clears that flag, so it acts once per start, and passes the
 * item on as a single item.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.stream.IStreamingFlowListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Catch-up / start-over of a show from its catch-up (SOCU) offers, as a sub-action of watch on
 * TV or watch on device. Executing it waits until the first offer's item is ready and hands it to
 * the provider-selected listener; an item that fails leaves the action with nothing to play,
 * which goes to the listener as a request error.
 */
public class WatchFromCatchupActionInternal extends WatchFromProviderActionImpl
{
	public WatchFromCatchupActionInternal(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchFromCatchupActionInternal(ActionType actionType, Array<Offer> offers, AbstractContentViewModelImpl contentViewModel, PartnerInfo partnerInfo, IProviderSelectedListener providerSelectedListener, IStreamingFlowListener streamingFlowListener, boolean watchOnDevice)
	{
		super(EmptyObject.EMPTY);
		WatchFromCatchupActionInternal.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromCatchupActionInternal(this, actionType, offers, contentViewModel, partnerInfo, providerSelectedListener, streamingFlowListener, watchOnDevice);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromCatchupActionInternal(WatchFromCatchupActionInternal __hx_this, ActionType actionType, Array<Offer> offers, AbstractContentViewModelImpl contentViewModel, PartnerInfo partnerInfo, IProviderSelectedListener providerSelectedListener, IStreamingFlowListener streamingFlowListener, boolean watchOnDevice)
	{
		// These two must be set before the parent constructor call below, because that constructor
		// calls getProviderListModel and isOnDevice, which read them; set later, the list would be
		// built from unset fields.
		__hx_this.mOffers = offers;
		__hx_this.mWatchOnDevice = watchOnDevice;
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		__hx_this.mListItemModels = new Array<WatchFromProviderItemModel>();
		__hx_this.mIsStarted = false;
		// No post-execute action and no offer items are passed, since the list's offers come from
		// mOffers through the overridden getProviderListModel.
		WatchFromProviderActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderActionImpl(__hx_this, actionType, true, null, contentViewModel, partnerInfo, null);
		__hx_this.mProviderListener = providerSelectedListener;
		// This runs after the parent constructor, so it overrides OFFER_UNAVAILABLE: with no
		// offers and an unsubscribed channel the reason ends up CHANNEL_UNSUBSCRIBED and the
		// action stays disabled. A null content view model skips the check.
		if (contentViewModel != null && !contentViewModel.isChannelSubscribed())
		{
			__hx_this.mDisabledReason = WatchFromDisabledReason.CHANNEL_UNSUBSCRIBED;
			__hx_this.mEnabled = false;
		}
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromCatchupActionInternal(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchFromCatchupActionInternal(((ActionType) (arr.__get(0)) ), ((Array<Offer>) (arr.__get(1)) ), ((AbstractContentViewModelImpl) (arr.__get(2)) ), ((PartnerInfo) (arr.__get(3)) ), ((IProviderSelectedListener) (arr.__get(4)) ), ((IStreamingFlowListener) (arr.__get(5)) ), Runtime.toBool(arr.__get(6)));
	}

	public Array<Offer> mOffers;

	public boolean mWatchOnDevice;

	public IStreamingFlowListener mStreamingFlowListener;

	public Array<WatchFromProviderItemModel> mListItemModels;

	public boolean mIsStarted;

	/**
	 * The catch-up offers handed in (not the provider's other offers).
	 */
	@Override
	public WatchFromProviderListModel getProviderListModel(PartnerInfo info)
	{
		return new WatchFromProviderListModelImpl(this.mOffers, info, this.mWatchOnDevice, this.mContentViewModel, false, null);
	}

	@Override
	public boolean isOnDevice()
	{
		return this.mWatchOnDevice;
	}

	@Override
	public void executeAction()
	{
		this.start();
	}

	public void start()
	{
		WatchFromProviderListModel list = this.mWatchFromProviderListModel;
		// A null or empty list fails at once with CATCHUP_UNAVAILABLE, reported through
		// onItemError to the post-execute action and the provider listener.
		if (list == null || list.getCount() == 0)
		{
			this.onItemError(new ModelErrorImpl(ModelErrorCode.CATCHUP_UNAVAILABLE, "No catch-up offer", "No catch-up offer"));
			return;
		}
		WatchFromProviderItemModel item = list.getWatchFromProviderListItem(0);
		// Only the first offer's item is kept, even when the list holds several; notifyModelReady
		// later reads index 0 of this array.
		this.mListItemModels = new Array<WatchFromProviderItemModel>(new WatchFromProviderItemModel[]{item});
		// Set before notifyModelReady can run, since that method returns without doing anything
		// while the flag is false.
		this.mIsStarted = true;
		// An item that is already ready, or one that is not the internal type and so cannot take a
		// listener, needs no wait.
		if (item.isReady() || !( item instanceof WatchFromProviderItemModelInternal ))
		{
			this.notifyModelReady();
			return;
		}
		WatchFromProviderItemModelInternal internalItem = (WatchFromProviderItemModelInternal) (item);
		// Otherwise start returns without notifying and a listener delegate is added to the item;
		// the first callback holds this action, the second this action and the item.
		internalItem.addModelListener(new ModelListenerDelegate(null, new WatchFromCatchupActionInternal_start_71__Fun(this), new WatchFromCatchupActionInternal_start_75__Fun(internalItem, this)));
	}

	public void notifyModelReady()
	{
		// Clearing the flag before anything else makes a second call, such as a duplicate ready
		// callback, do nothing until start runs again.
		if (!this.mIsStarted)
		{
			return;
		}
		this.mIsStarted = false;
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
		// An empty array here means no item is left to play, which ends as a CATCHUP_UNAVAILABLE
		// error instead of a ready item.
		if (this.mListItemModels.length == 0)
		{
			this.onItemError(new ModelErrorImpl(ModelErrorCode.CATCHUP_UNAVAILABLE, "The catch-up offer could not be read", "The catch-up offer could not be read"));
			return;
		}
		// Always passed as a single item (true), so the provider listener gets
		// onProcessOnDemandRequestItem, never the whole list.
		this.onItemReady(this.mProviderInfo, this.mWatchFromProviderListModel, this.mListItemModels.__get(0), true);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name lookup for dynamic access through the haxe runtime: the catch-up fields return
		// their values, the two methods return a Closure bound to this action, and any other name
		// goes to the parent.
		switch (field)
		{
			case "mOffers": return this.mOffers;
			case "mWatchOnDevice": return this.mWatchOnDevice;
			case "mStreamingFlowListener": return this.mStreamingFlowListener;
			case "mListItemModels": return this.mListItemModels;
			case "mIsStarted": return this.mIsStarted;
			case "start":
			case "notifyModelReady":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Dynamic calls by name; both methods take no arguments and return null.
		switch (field)
		{
			case "start": this.start(); return null;
			case "notifyModelReady": this.notifyModelReady(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
