/*
 * Turns a provider's offers for one piece of content into a list model and, when executed, hands
 * the result to an IProviderSelectedListener. The constructor builds the list through
 * getProviderListModel, which subclasses replace, and disables the action when the list is null or
 * empty. executeActionForProviderInternal looks at the first item: if it is ready it goes straight
 * to onItemReady; otherwise a single listener delegate is registered on it and kept in
 * mSelectedItemDelegate. onItemReady and onItemError tell the post-execute action first and then
 * the provider listener.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelListenerDelegate;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * "Watch from" one video provider: its list holds the provider's offers for the content (one
 * item model each). Executing it waits until the chosen item is ready and then hands the item
 * (or, with several offers, the list) to the provider-selected listener, which plays or launches
 * it; an item that fails goes to the listener as a request error.
 */
public class WatchFromProviderActionImpl extends ActionImpl implements WatchFromProviderAction
{
	public WatchFromProviderActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchFromProviderActionImpl(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo, Array<WatchFromProviderItemModel> offerItems)
	{
		super(EmptyObject.EMPTY);
		WatchFromProviderActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderActionImpl(this, actionType, shouldShowNavArrow, postExecute, contentViewModel, providerInfo, offerItems);
	}

	/**
	 * The list is made through getProviderListModel, which subclasses replace; the action is
	 * disabled (OFFER_UNAVAILABLE) when the list is empty.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderActionImpl(WatchFromProviderActionImpl __hx_this, ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo, Array<WatchFromProviderItemModel> offerItems)
	{
		// The fields below must be set before getProviderListModel at the end, because it reads
		// the content view model, the offer items and the action type; subclasses set their own
		// fields before calling this constructor.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, postExecute, null);
		__hx_this.mShouldShowNavArrow = shouldShowNavArrow;
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mProviderInfo = providerInfo;
		__hx_this.mOfferItems = offerItems;
		// Starts as NONE; subclasses may replace it after this constructor returns.
		__hx_this.mDisabledReason = WatchFromDisabledReason.NONE;
		__hx_this.mWatchFromProviderListModel = __hx_this.getProviderListModel(providerInfo);
		// For example, a provider with no offers for the content gives a count of 0, so the action
		// is shown disabled with OFFER_UNAVAILABLE.
		if (__hx_this.mWatchFromProviderListModel == null || __hx_this.mWatchFromProviderListModel.getCount() == 0)
		{
			__hx_this.mDisabledReason = WatchFromDisabledReason.OFFER_UNAVAILABLE;
			__hx_this.mEnabled = false;
		}
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromProviderActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchFromProviderActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((AbstractContentViewModelImpl) (arr.__get(3)) ), ((PartnerInfo) (arr.__get(4)) ), ((Array<WatchFromProviderItemModel>) (arr.__get(5)) ));
	}

	public boolean mShouldShowNavArrow;

	public AbstractContentViewModelImpl mContentViewModel;

	public PartnerInfo mProviderInfo;

	public Array<WatchFromProviderItemModel> mOfferItems;

	public WatchFromDisabledReason mDisabledReason;

	public WatchFromProviderListModel mWatchFromProviderListModel;

	public IProviderSelectedListener mProviderListener;

	public IModelListener mSelectedItemDelegate;

	/**
	 * The offers of the content for the provider (field 36 of the partner info is its partner
	 * id), or the item models handed in.
	 */
	public WatchFromProviderListModel getProviderListModel(PartnerInfo info)
	{
		// Without partner info or content there is no list, which the constructor treats as no
		// offer.
		if (info == null || this.mContentViewModel == null)
		{
			return null;
		}
		Object partnerId = info.mFields.get(36);
		// The raw field value is cast to Id, so a field of another type fails with a
		// ClassCastException.
		Array<Offer> offers = this.mContentViewModel.getOfferListForProvider((Id) (partnerId));
		return new WatchFromProviderListModelImpl(offers, info, this.isOnDevice(), this.mContentViewModel, false, this.mOfferItems);
	}

	public boolean isOnDevice()
	{
		// Exactly these four action types count as on device, for example
		// WATCH_FROM_CATCHUP_ON_DEVICE; every other type counts as not on device.
		return this.mActionType == ActionType.WATCH_FROM_PROVIDER_ON_DEVICE || this.mActionType == ActionType.WATCH_CDN_VOD_ON_DEVICE || this.mActionType == ActionType.WATCH_FROM_CATCHUP_ON_DEVICE || this.mActionType == ActionType.WATCH_PREVIEW_ON_DEVICE;
	}

	@Override
	public boolean isExtendedAction()
	{
		return true;
	}

	@Override
	public WatchFromDisabledReason getDisabledReason()
	{
		return this.mDisabledReason;
	}

	@Override
	public String getProviderVodAppShortName()
	{
		// Like the other display getters here, this returns null when no list model was built.
		return this.mWatchFromProviderListModel == null ? null : this.mWatchFromProviderListModel.getProviderVodAppNameShort();
	}

	@Override
	public String getProviderDisplayName()
	{
		return this.mWatchFromProviderListModel == null ? null : this.mWatchFromProviderListModel.getProviderDisplayName();
	}

	@Override
	public WatchFromProviderListModel getWatchFromProviderListModel()
	{
		return this.mWatchFromProviderListModel;
	}

	@Override
	public void setProviderListener(IProviderSelectedListener listener)
	{
		this.mProviderListener = listener;
	}

	@Override
	public String getSourceLogoUrl(int width, int height)
	{
		return this.mWatchFromProviderListModel == null ? null : this.mWatchFromProviderListModel.getSourceLogoUrl(width, height);
	}

	@Override
	public void executeAction()
	{
		// Runs with the partner info and list built at construction, not with freshly fetched
		// offers.
		this.executeActionForProviderInternal(this.mProviderInfo, this.mWatchFromProviderListModel);
	}

	/**
	 * With one offer, its item is awaited and handed over alone; with several, the first item is
	 * awaited and the list goes to the listener for the choice.
	 */
	public void executeActionForProviderInternal(PartnerInfo partnerInfo, WatchFromProviderListModel list)
	{
		if (list == null || list.getCount() == 0)
		{
			// Fails with OBJECT_NOT_FOUND instead of waiting; the disabled case from the
			// constructor ends here if it is executed anyway.
			this.onItemError(new ModelErrorImpl(ModelErrorCode.OBJECT_NOT_FOUND, "No offer for this provider", "No offer for this provider"));
			return;
		}
		// For example, a count of 3 makes this false: item 0 is still awaited, but the listener
		// then gets the whole list.
		boolean singleProviderItem = list.getCount() == 1;
		WatchFromProviderItemModel item = list.getWatchFromProviderListItem(0);
		// Items that are ready, or that are not the internal type and so cannot take a listener,
		// go straight through.
		if (item.isReady() || !( item instanceof WatchFromProviderItemModelInternal ))
		{
			this.onItemReady(partnerInfo, list, item, singleProviderItem);
			return;
		}
		// Only one delegate is registered at a time, so while one waits for an item, further calls
		// do nothing. Its callbacks hold this call's arguments, so the wait ends with the list and
		// flag it started with.
		if (this.mSelectedItemDelegate == null)
		{
			this.mSelectedItemDelegate = new ModelListenerDelegate(null, new WatchFromProviderActionImpl_executeActionForProviderInternal_198__Fun(partnerInfo, list, item, this, singleProviderItem), new WatchFromProviderActionImpl_executeActionForProviderInternal_202__Fun(item, this));
			((WatchFromProviderItemModelInternal) (item)).addModelListener(this.mSelectedItemDelegate);
		}
	}

	public void onItemReady(PartnerInfo partnerInfo, WatchFromProviderListModel list, WatchFromProviderItemModel item, boolean singleProviderItem)
	{
		// The delegate is removed and cleared so the item stops calling back and a later execution
		// can register a new one.
		if (this.mSelectedItemDelegate != null && item instanceof WatchFromProviderItemModelInternal)
		{
			((WatchFromProviderItemModelInternal) (item)).removeModelListener(this.mSelectedItemDelegate);
			this.mSelectedItemDelegate = null;
		}
		// The post-execute action hears of success even when no provider listener is set.
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
		if (this.mProviderListener == null)
		{
			return;
		}
		// The flag picks the listener method: one item to play, or the list to choose from.
		if (singleProviderItem)
		{
			this.mProviderListener.onProcessOnDemandRequestItem(item);
		}
		else
		{
			this.mProviderListener.onProcessOnDemandRequest(list);
		}
	}

	public void onItemError(ModelError error)
	{
		// Failure is reported in the same order: the post-execute action first, then the provider
		// listener with the list's provider info model, or null when there is no list.
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionFailed(this.getActionType());
		}
		if (this.mProviderListener != null)
		{
			this.mProviderListener.onProcessRequestError(error, this.mWatchFromProviderListModel == null ? null : this.mWatchFromProviderListModel.getProviderInfoModel());
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name lookup for dynamic access: the fields return their values, the listed methods
		// return a Closure bound to this action, and unknown names go to the parent.
		switch (field)
		{
			case "mShouldShowNavArrow": return this.mShouldShowNavArrow;
			case "mContentViewModel": return this.mContentViewModel;
			case "mProviderInfo": return this.mProviderInfo;
			case "mOfferItems": return this.mOfferItems;
			case "mDisabledReason": return this.mDisabledReason;
			case "mWatchFromProviderListModel": return this.mWatchFromProviderListModel;
			case "mProviderListener": return this.mProviderListener;
			case "mSelectedItemDelegate": return this.mSelectedItemDelegate;
			case "getProviderListModel":
			case "isOnDevice":
			case "getProviderVodAppShortName":
			case "getProviderDisplayName":
			case "getWatchFromProviderListModel":
			case "setProviderListener":
			case "getSourceLogoUrl":
			case "executeActionForProviderInternal":
			case "onItemReady":
			case "onItemError":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Each value is cast to the field's type, with booleans converted through Runtime.toBool;
		// names not listed go to the parent.
		switch (field)
		{
			case "mShouldShowNavArrow": this.mShouldShowNavArrow = Runtime.toBool(value); return value;
			case "mContentViewModel": this.mContentViewModel = ((AbstractContentViewModelImpl) (value) ); return value;
			case "mProviderInfo": this.mProviderInfo = ((PartnerInfo) (value) ); return value;
			case "mOfferItems": this.mOfferItems = ((Array<WatchFromProviderItemModel>) (value) ); return value;
			case "mDisabledReason": this.mDisabledReason = ((WatchFromDisabledReason) (value) ); return value;
			case "mWatchFromProviderListModel": this.mWatchFromProviderListModel = ((WatchFromProviderListModel) (value) ); return value;
			case "mProviderListener": this.mProviderListener = ((IProviderSelectedListener) (value) ); return value;
			case "mSelectedItemDelegate": this.mSelectedItemDelegate = ((IModelListener) (value) ); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Arguments are taken from dynargs by position, with ints and booleans unboxed through
		// Runtime; void methods return null.
		switch (field)
		{
			case "getProviderListModel": return this.getProviderListModel(((PartnerInfo) (dynargs.__get(0)) ));
			case "isOnDevice": return this.isOnDevice();
			case "getProviderVodAppShortName": return this.getProviderVodAppShortName();
			case "getProviderDisplayName": return this.getProviderDisplayName();
			case "getWatchFromProviderListModel": return this.getWatchFromProviderListModel();
			case "setProviderListener": this.setProviderListener(((IProviderSelectedListener) (dynargs.__get(0)) )); return null;
			case "getSourceLogoUrl": return this.getSourceLogoUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
			case "executeActionForProviderInternal": this.executeActionForProviderInternal(((PartnerInfo) (dynargs.__get(0)) ), ((WatchFromProviderListModel) (dynargs.__get(1)) )); return null;
			case "onItemReady": this.onItemReady(((PartnerInfo) (dynargs.__get(0)) ), ((WatchFromProviderListModel) (dynargs.__get(1)) ), ((WatchFromProviderItemModel) (dynargs.__get(2)) ), Runtime.toBool(dynargs.__get(3))); return null;
			case "onItemError": this.onItemError(((ModelError) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
