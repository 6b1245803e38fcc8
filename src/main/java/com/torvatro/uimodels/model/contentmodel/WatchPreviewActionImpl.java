/*
 * Builds the preview variant of the provider watch action by overriding two steps of the inherited
 * flow: how the list model is made and which listener delegate wraps the chosen item.
 * createWatchFromProviderListModel caches the model from getProviderListModel in the inherited
 * mWatchFromProviderListModel. executeAction queues a callback that holds this action onto the
 * core thread. onItemReady forwards to the inherited four-argument form. The by-name lookup and
 * invoke overrides handle only this class's methods and pass every other name to the superclass.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelListenerDelegate;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Watches the provider's preview (trailer) of the content. Executing it builds the provider's
 * preview list on the core thread, waits until its first item is ready and hands that item to
 * the provider-selected listener.
 */
public class WatchPreviewActionImpl extends WatchFromProviderActionImpl
{
	/**
	 * Creates an instance with no fields set; __hx_createEmpty uses it.
	 */
	public WatchPreviewActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchPreviewActionImpl(ActionType actionType, boolean showAction, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo)
	{
		super(EmptyObject.EMPTY);
		// The constructor only allocates; all setup runs in the static helper below so it can be
		// applied to an already created object.
		WatchPreviewActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchPreviewActionImpl(this, actionType, showAction, postExecute, contentViewModel, providerInfo);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchPreviewActionImpl(WatchPreviewActionImpl __hx_this, ActionType actionType, boolean showAction, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo)
	{
		// All state comes from the provider action, with null for its final parameter; this class
		// adds no fields.
		WatchFromProviderActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderActionImpl(__hx_this, actionType, showAction, postExecute, contentViewModel, providerInfo, null);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchPreviewActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// The array must hold the constructor arguments in order; index 1 goes through
		// Runtime.toBool so any dynamic value becomes a boolean.
		return new WatchPreviewActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((AbstractContentViewModelImpl) (arr.__get(3)) ), ((PartnerInfo) (arr.__get(4)) ));
	}

	/**
	 * The provider's offers for the content, as preview items.
	 */
	@Override
	public WatchFromProviderListModel getProviderListModel(PartnerInfo info)
	{
		// Either missing input gives null, which createWatchFromProviderListModel then caches as
		// the model.
		if (info == null || this.mContentViewModel == null)
		{
			return null;
		}
		// Offers are looked up by the Id stored in the provider info's field map.
		Array<Offer> offers = this.mContentViewModel.getOfferListForProvider((Id) (info.mFields.get(36)));
		// The on-device flag is true only for WATCH_PREVIEW_ON_DEVICE; any other action type gives
		// false.
		return new WatchFromProviderListModelImpl(offers, info, this.mActionType == ActionType.WATCH_PREVIEW_ON_DEVICE, this.mContentViewModel, true, null);
	}

	public WatchFromProviderListModel createWatchFromProviderListModel()
	{
		// The result is also stored so later steps of the inherited flow use the same model.
		this.mWatchFromProviderListModel = this.getProviderListModel(this.mProviderInfo);
		return this.mWatchFromProviderListModel;
	}

	public IModelListener createSelectedItemDelegate(WatchFromProviderListModel listModel, WatchFromProviderItemModelInternal item, Function readyCallback, Function errorCallback)
	{
		// The list model and item are not used; the delegate only carries the ready and error
		// callbacks.
		return new ModelListenerDelegate(null, readyCallback, errorCallback);
	}

	@Override
	public void executeAction()
	{
		CoreThread.transferToCoreThread(new WatchPreviewActionImpl_executeAction_37__Fun(this));
	}

	public void onItemReady(WatchFromProviderListModel listModel, WatchFromProviderItemModelInternal item)
	{
		// Adds the stored provider info and a true flag, then calls the inherited four-argument
		// overload.
		this.onItemReady(this.mProviderInfo, listModel, item, true);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// Only these two are returned as bound closures; other names, including onItemReady,
			// are resolved by the superclass.
			case "createWatchFromProviderListModel":
			case "createSelectedItemDelegate":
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
			case "createWatchFromProviderListModel": return this.createWatchFromProviderListModel();
			case "createSelectedItemDelegate": return this.createSelectedItemDelegate(((WatchFromProviderListModel) (dynargs.__get(0)) ), ((WatchFromProviderItemModelInternal) (dynargs.__get(1)) ), ((Function) (dynargs.__get(2)) ), ((Function) (dynargs.__get(3)) ));
			case "onItemReady":
				// onItemReady is overloaded, so the argument count chooses: two arguments reach
				// this class's form, while a call with four falls through to the superclass.
				if (dynargs.length == 2)
				{
					this.onItemReady(((WatchFromProviderListModel) (dynargs.__get(0)) ), ((WatchFromProviderItemModelInternal) (dynargs.__get(1)) ));
					return null;
				}
				return super.__hx_invokeField(field, dynargs);
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
