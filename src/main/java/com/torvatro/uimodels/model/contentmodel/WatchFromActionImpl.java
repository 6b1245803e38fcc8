/*
 * At construction, builds one WatchFromProviderListModelImpl for each partner from the content
 * view model's offers for that partner, looked up by the partner's key 36, so list index i always
 * matches partner index i. Execution picks one provider list. When that list is missing or empty,
 * it fails through onItemError. Otherwise it goes to onItemReady at once, or, when the first item
 * is not ready yet, it registers a listener delegate on that item. mSelectedItem and
 * mSelectedItemDelegate carry that pending registration from one call to the next. Both outcomes
 * notify the post-execute action before the provider-selected listener, and every index lookup
 * returns null outside its range instead of throwing.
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
 * "Watch from" several video providers: one provider list (the provider's offers for the content)
 * per partner. Executing it for a provider waits until the provider's first item is ready and
 * hands the item (one offer) or the list (several) to the provider-selected listener. The
 * action screens also read it as a single-provider action (WatchFromProviderAction); that view
 * is of its first provider.
 */
public class WatchFromActionImpl extends ActionImpl implements WatchFromAction, WatchFromProviderAction
{
	/**
	 * Runs only the base constructor, leaving every field here at its Java default (mPartnerInfos
	 * is null); __hx_createEmpty builds instances this way.
	 */
	public WatchFromActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchFromActionImpl(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, Array<PartnerInfo> partners)
	{
		super(EmptyObject.EMPTY);
		WatchFromActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromActionImpl(this, actionType, shouldShowNavArrow, postExecute, contentViewModel, partners);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromActionImpl(WatchFromActionImpl __hx_this, ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, Array<PartnerInfo> partners)
	{
		// The base setup receives the post-execute action but a null detail model.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, postExecute, null);
		__hx_this.mShouldShowNavArrow = shouldShowNavArrow;
		__hx_this.mContentViewModel = contentViewModel;
		// A null partners argument becomes an empty array, so the length checks below and in the
		// getters never meet null.
		__hx_this.mPartnerInfos = ( partners == null ) ? new Array<PartnerInfo>() : partners;
		__hx_this.mProviderListModels = new Array<WatchFromProviderListModel>();
		// Every list gets the same on-device flag, and it comes only from the action type: true
		// just for WATCH_FROM_PROVIDER_ON_DEVICE.
		boolean onDevice = actionType == ActionType.WATCH_FROM_PROVIDER_ON_DEVICE;
		for (int i = 0; i < __hx_this.mPartnerInfos.length; i++)
		{
			PartnerInfo info = __hx_this.mPartnerInfos.__get(i);
			// A null partner, or a missing content view model, still gets a list (built from an
			// empty offer array), which keeps list and partner indexes aligned.
			Array<Offer> offers = ( contentViewModel == null || info == null ) ? new Array<Offer>() : contentViewModel.getOfferListForProvider((Id) (info.mFields.get(36)));
			__hx_this.mProviderListModels.push(new WatchFromProviderListModelImpl(offers, info, onDevice, contentViewModel, false, null));
		}
		// Enabled only when at least one partner was given; a null or empty partners argument
		// gives length 0 and a disabled action.
		__hx_this.mEnabled = __hx_this.mPartnerInfos.length > 0;
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchFromActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((AbstractContentViewModelImpl) (arr.__get(3)) ), ((Array<PartnerInfo>) (arr.__get(4)) ));
	}

	public boolean mShouldShowNavArrow;

	public AbstractContentViewModelImpl mContentViewModel;

	public Array<PartnerInfo> mPartnerInfos;

	public Array<WatchFromProviderListModel> mProviderListModels;

	public IProviderSelectedListener mProviderListener;

	public IModelListener mSelectedItemDelegate;

	/**
	 * The not-yet-ready item that the current delegate is attached to, kept so the delegate can be
	 * detached from it later.
	 */
	private WatchFromProviderItemModelInternal mSelectedItem;

	@Override
	public boolean isExtendedAction()
	{
		return true;
	}

	public PartnerInfo getPartnerInfoByIndex(int index)
	{
		// Out-of-range indexes, negative ones included, give null rather than an exception.
		return ( index < 0 || index >= this.mPartnerInfos.length ) ? null : this.mPartnerInfos.__get(index);
	}

	@Override
	public int getProviderListCount()
	{
		// Counts the partners, which equals the number of lists because the constructor adds
		// exactly one list per partner.
		return this.mPartnerInfos.length;
	}

	@Override
	public WatchFromProviderListModel getWatchFromProviderListModel(int index)
	{
		return ( index < 0 || index >= this.mProviderListModels.length ) ? null : this.mProviderListModels.__get(index);
	}

	@Override
	public String getProviderDisplayNameAt(int index)
	{
		WatchFromProviderListModel list = this.getWatchFromProviderListModel(index);
		return list == null ? null : list.getProviderDisplayName();
	}

	@Override
	public String getProviderVodAppShortNameAt(int index)
	{
		WatchFromProviderListModel list = this.getWatchFromProviderListModel(index);
		return list == null ? null : list.getProviderVodAppNameShort();
	}

	@Override
	public WatchFromDisabledReason getDisabledReason()
	{
		WatchFromProviderListModel list = this.getWatchFromProviderListModel(0);
		// Only the first provider decides. With no providers, or an empty first list, the reason
		// is OFFER_UNAVAILABLE even if later providers have offers.
		return ( list == null || list.getCount() == 0 ) ? WatchFromDisabledReason.OFFER_UNAVAILABLE : WatchFromDisabledReason.NONE;
	}

	@Override
	public String getProviderVodAppShortName()
	{
		return this.getProviderVodAppShortNameAt(0);
	}

	@Override
	public String getProviderDisplayName()
	{
		return this.getProviderDisplayNameAt(0);
	}

	@Override
	public WatchFromProviderListModel getWatchFromProviderListModel()
	{
		return this.getWatchFromProviderListModel(0);
	}

	@Override
	public String getSourceLogoUrl(int width, int height)
	{
		WatchFromProviderListModel list = this.getWatchFromProviderListModel(0);
		return list == null ? null : list.getSourceLogoUrl(width, height);
	}

	@Override
	public void setProviderListener(IProviderSelectedListener listener)
	{
		this.mProviderListener = listener;
	}

	/**
	 * With a single provider it is executed at once; with several, the listener gets the first
	 * provider's list to choose from.
	 */
	@Override
	public void executeAction()
	{
		this.executeActionForProvider(0);
	}

	@Override
	public void executeActionForProvider(int index)
	{
		// An out-of-range index gives both a null partner and a null list, which ends in
		// onItemError with OBJECT_NOT_FOUND.
		this.executeActionForProviderInternal(this.getPartnerInfoByIndex(index), this.getWatchFromProviderListModel(index));
	}

	@Override
	public void executeActionForProviderItem(WatchFromProviderItemModel providerItemModel)
	{
		// A null item is dropped without telling the post-execute action or the listener.
		if (providerItemModel == null)
		{
			return;
		}
		if (this.mPostExecuteAction != null)
		{
			// The post-execute action hears of success before the listener receives the item.
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
		if (this.mProviderListener != null)
		{
			this.mProviderListener.onProcessApplicationRequest(providerItemModel);
		}
	}

	public void executeActionForProviderInternal(PartnerInfo partnerInfo, WatchFromProviderListModel list)
	{
		// Detaches the delegate left over from an earlier execution that is still waiting, so that
		// only the newest execution stays registered on an item.
		if (this.mSelectedItemDelegate != null && this.mSelectedItem != null)
		{
			this.mSelectedItem.removeModelListener(this.mSelectedItemDelegate);
			this.mSelectedItemDelegate = null;
		}
		if (list == null || list.getCount() == 0)
		{
			// A missing or empty list fails with OBJECT_NOT_FOUND. The list, possibly null, is
			// passed along so the error can carry its provider info.
			this.onItemError(new ModelErrorImpl(ModelErrorCode.OBJECT_NOT_FOUND, "No offer for this provider", "No offer for this provider"), list);
			return;
		}
		// Fixed now from the count at execution time, and also captured for the delayed path, so
		// both paths choose between reporting the item and reporting the list in the same way.
		boolean singleProviderItem = list.getCount() == 1;
		WatchFromProviderItemModel item = list.getWatchFromProviderListItem(0);
		// Items that are already ready, or that cannot take a model listener because they are not
		// WatchFromProviderItemModelInternal, are handled at once instead of waited on.
		if (item.isReady() || !( item instanceof WatchFromProviderItemModelInternal ))
		{
			this.onItemReady(partnerInfo, list, item, singleProviderItem);
			return;
		}
		// Otherwise it waits. The item and the delegate are stored so that a later execution, or
		// onItemReady, can remove the delegate again. The delegate's two callbacks capture the
		// partner, list, item and flag.
		this.mSelectedItem = (WatchFromProviderItemModelInternal) (item);
		this.mSelectedItemDelegate = new ModelListenerDelegate(null, new WatchFromActionImpl_executeActionForProviderInternal_255__Fun(partnerInfo, list, item, this, singleProviderItem), new WatchFromActionImpl_executeActionForProviderInternal_259__Fun(list, item, this));
		this.mSelectedItem.addModelListener(this.mSelectedItemDelegate);
	}

	public void onItemReady(PartnerInfo partnerInfo, WatchFromProviderListModel list, WatchFromProviderItemModel item, boolean singleProviderItem)
	{
		// Removes the waiting delegate from this item and clears it, so the item stops reporting
		// to this action.
		if (this.mSelectedItemDelegate != null && item instanceof WatchFromProviderItemModelInternal)
		{
			((WatchFromProviderItemModelInternal) (item)).removeModelListener(this.mSelectedItemDelegate);
			this.mSelectedItemDelegate = null;
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
		// Without a provider listener, the post-execute action has already been told and nothing
		// more happens.
		if (this.mProviderListener == null)
		{
			return;
		}
		// A list of one offer hands on that single item; with three offers, for example, the whole
		// list goes to the listener.
		if (singleProviderItem)
		{
			this.mProviderListener.onProcessOnDemandRequestItem(item);
		}
		else
		{
			this.mProviderListener.onProcessOnDemandRequest(list);
		}
	}

	public void onItemError(ModelError error, WatchFromProviderListModel list)
	{
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionFailed(this.getActionType());
		}
		if (this.mProviderListener != null)
		{
			// The listener gets the provider info of the failing list, or null when there was no
			// list at all.
			this.mProviderListener.onProcessRequestError(error, list == null ? null : list.getProviderInfoModel());
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Data fields give back their values, and method names give back a Closure bound to this
		// instance. Other names go to ActionImpl.
		switch (field)
		{
			case "mShouldShowNavArrow": return this.mShouldShowNavArrow;
			case "mContentViewModel": return this.mContentViewModel;
			case "mPartnerInfos": return this.mPartnerInfos;
			case "mProviderListModels": return this.mProviderListModels;
			case "mProviderListener": return this.mProviderListener;
			case "mSelectedItemDelegate": return this.mSelectedItemDelegate;
			case "getPartnerInfoByIndex":
			case "getProviderListCount":
			case "getWatchFromProviderListModel":
			case "getProviderDisplayNameAt":
			case "getProviderVodAppShortNameAt":
			case "getDisabledReason":
			case "getProviderVodAppShortName":
			case "getProviderDisplayName":
			case "getSourceLogoUrl":
			case "setProviderListener":
			case "executeActionForProvider":
			case "executeActionForProviderItem":
			case "executeActionForProviderInternal":
			case "onItemReady":
			case "onItemError":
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
			case "getPartnerInfoByIndex": return this.getPartnerInfoByIndex(Runtime.toInt(dynargs.__get(0)));
			case "getProviderListCount": return this.getProviderListCount();
			// With no arguments, this returns the first provider's list; with one argument, the
			// list at that index.
			case "getWatchFromProviderListModel": return ( dynargs.length == 0 ) ? this.getWatchFromProviderListModel() : this.getWatchFromProviderListModel(Runtime.toInt(dynargs.__get(0)));
			case "getDisabledReason": return this.getDisabledReason();
			case "getProviderVodAppShortName": return this.getProviderVodAppShortName();
			case "getProviderDisplayName": return this.getProviderDisplayName();
			case "getSourceLogoUrl": return this.getSourceLogoUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
			case "getProviderDisplayNameAt": return this.getProviderDisplayNameAt(Runtime.toInt(dynargs.__get(0)));
			case "getProviderVodAppShortNameAt": return this.getProviderVodAppShortNameAt(Runtime.toInt(dynargs.__get(0)));
			case "setProviderListener": this.setProviderListener(((IProviderSelectedListener) (dynargs.__get(0)) )); return null;
			case "executeActionForProvider": this.executeActionForProvider(Runtime.toInt(dynargs.__get(0))); return null;
			case "executeActionForProviderItem": this.executeActionForProviderItem(((WatchFromProviderItemModel) (dynargs.__get(0)) )); return null;
			case "executeActionForProviderInternal": this.executeActionForProviderInternal(((PartnerInfo) (dynargs.__get(0)) ), ((WatchFromProviderListModel) (dynargs.__get(1)) )); return null;
			case "onItemReady": this.onItemReady(((PartnerInfo) (dynargs.__get(0)) ), ((WatchFromProviderListModel) (dynargs.__get(1)) ), ((WatchFromProviderItemModel) (dynargs.__get(2)) ), Runtime.toBool(dynargs.__get(3))); return null;
			case "onItemError": this.onItemError(((ModelError) (dynargs.__get(0)) ), ((WatchFromProviderListModel) (dynargs.__get(1)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
