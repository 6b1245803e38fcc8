/*
 * Serves the rows of one provider's list, either from a ready array of item models or from offers.
 * getCount and getWatchFromProviderListItem both check mItemModels first, so when it is set the
 * offers never decide the rows. Without item models, each row request builds a new item model for
 * the offer, and that model may start its own offer search. The provider name comes from the
 * partner info's fields, while the logo and app name go through getPartnerInfoModel, which looks
 * up the current device's video partners on every call.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.partners.VideoPartnersModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The offers one video provider has for a content item, as the list of a "watch from" action:
 * one item model per offer (built when first asked for, or handed in ready-made), and the
 * provider's name, app name and logo, from the device's video partners.
 */
public class WatchFromProviderListModelImpl extends HxObject implements WatchFromProviderListModel
{
	/**
	 * Leaves every field null.
	 */
	public WatchFromProviderListModelImpl(EmptyObject empty)
	{
	}

	public WatchFromProviderListModelImpl(Array<Offer> offers, PartnerInfo providerInfo, boolean watchOnDevice, AbstractContentViewModelImpl contentViewModel, boolean isPreview, Array<WatchFromProviderItemModel> itemModels)
	{
		WatchFromProviderListModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderListModelImpl(this, offers, providerInfo, watchOnDevice, contentViewModel, isPreview, itemModels);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderListModelImpl(WatchFromProviderListModelImpl __hx_this, Array<Offer> offers, PartnerInfo providerInfo, boolean watchOnDevice, AbstractContentViewModelImpl contentViewModel, boolean isPreview, Array<WatchFromProviderItemModel> itemModels)
	{
		// Arrays are stored by reference, not copied, so later changes to them show in this list;
		// the action passes its own mListItemModels this way.
		__hx_this.mOffers = offers;
		__hx_this.mProviderInfo = providerInfo;
		__hx_this.mWatchOnDevice = watchOnDevice;
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mIsPreview = isPreview;
		__hx_this.mItemModels = itemModels;
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromProviderListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchFromProviderListModelImpl(((Array<Offer>) (arr.__get(0)) ), ((PartnerInfo) (arr.__get(1)) ), Runtime.toBool(arr.__get(2)), ((AbstractContentViewModelImpl) (arr.__get(3)) ), Runtime.toBool(arr.__get(4)), ((Array<WatchFromProviderItemModel>) (arr.__get(5)) ));
	}

	public Array<Offer> mOffers;

	public PartnerInfo mProviderInfo;

	public boolean mWatchOnDevice;

	public AbstractContentViewModelImpl mContentViewModel;

	public boolean mIsPreview;

	/**
	 * When non-null, even if empty, it decides the rows instead of mOffers.
	 */
	public Array<WatchFromProviderItemModel> mItemModels;

	/**
	 * The provider's video partner entry, or null without a device or partner id.
	 */
	public VideoPartnerInfoModelInternal getPartnerInfoModel()
	{
		// The device is read on each call, so the result follows a change of device.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// The partner id is read from the same field that item models read as their partner id.
		Object partnerId = this.mProviderInfo == null ? null : this.mProviderInfo.mFields.get(36);
		VideoPartnersModel partners = device == null ? null : device.getVideoPartnersForUiDelegate();
		// A missing device, partner list or partner id gives null.
		return ( partners == null || partnerId == null ) ? null : partners.getInfoForPartnerId((Id) (partnerId), false);
	}

	@Override
	public ProviderInfoModel getProviderInfoModel()
	{
		return this.mContentViewModel == null ? null : this.mContentViewModel.getProviderInfoModel();
	}

	/**
	 * Items handed in are returned as they are; otherwise each call builds the item of the
	 * offer at index. Null outside the list.
	 */
	@Override
	public WatchFromProviderItemModel getWatchFromProviderListItem(int index)
	{
		if (this.mItemModels != null)
		{
			// Indices outside 0 to length minus 1 give null, for example index 3 of a three-item
			// array.
			return ( index < 0 || index >= this.mItemModels.length ) ? null : this.mItemModels.__get(index);
		}
		if (this.mOffers == null || index < 0 || index >= this.mOffers.length)
		{
			return null;
		}
		// Each call builds a new model, so two calls for the same index return different objects,
		// and an offer lacking its details starts a new offer search each time.
		return new WatchFromProviderItemModelImpl(this.mOffers.__get(index), this.mWatchOnDevice, this.mContentViewModel, this.mIsPreview, null);
	}

	@Override
	public int getCount()
	{
		// Item models take precedence over offers, as in getWatchFromProviderListItem.
		if (this.mItemModels != null)
		{
			return this.mItemModels.length;
		}
		// No offers gives 0, which the action's start treats as no offer for this provider.
		return this.mOffers == null ? 0 : this.mOffers.length;
	}

	@Override
	public String getSourceLogoUrl(int desiredWidth, int desiredHeight)
	{
		VideoPartnerInfoModelInternal partner = this.getPartnerInfoModel();
		// Null when no partner entry is found.
		return partner == null ? null : partner.getSourceLogoUrl(desiredWidth, desiredHeight, null);
	}

	/**
	 * The partner's display name (field 6166 of its partner info).
	 */
	@Override
	public String getProviderDisplayName()
	{
		Object name = this.mProviderInfo == null ? null : this.mProviderInfo.mFields.get(6166);
		// Converted with Runtime.toString, so a value that is not a string is turned into text.
		return name == null ? null : Runtime.toString(name);
	}

	@Override
	public String getProviderVodAppNameShort()
	{
		VideoPartnerInfoModelInternal partner = this.getPartnerInfoModel();
		return partner == null ? null : partner.get_vodAppNameShort();
	}

	@Override
	public boolean getIsPreview()
	{
		// Set by the constructor and by __hx_setField.
		return this.mIsPreview;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Dynamic field reads; the two listed methods are returned as closures bound to this list.
		switch (field)
		{
			case "mOffers": return this.mOffers;
			case "mProviderInfo": return this.mProviderInfo;
			case "mWatchOnDevice": return this.mWatchOnDevice;
			case "mContentViewModel": return this.mContentViewModel;
			case "mIsPreview": return this.mIsPreview;
			case "mItemModels": return this.mItemModels;
			case "getWatchFromProviderListItem":
			case "getCount":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Only mOffers, mWatchOnDevice and mIsPreview can be set by name here; mItemModels cannot,
		// so while it is set, changing mOffers this way does not change the rows.
		switch (field)
		{
			case "mOffers": this.mOffers = ((Array<Offer>) (value) ); return value;
			case "mWatchOnDevice": this.mWatchOnDevice = Runtime.toBool(value); return value;
			case "mIsPreview": this.mIsPreview = Runtime.toBool(value); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Dynamic calls; the index is converted with Runtime.toInt.
		switch (field)
		{
			case "getWatchFromProviderListItem": return this.getWatchFromProviderListItem(Runtime.toInt(dynargs.__get(0)));
			case "getCount": return this.getCount();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Reports the field names handled here before the parent adds its own.
		baseArr.push("mOffers");
		baseArr.push("mProviderInfo");
		baseArr.push("mWatchOnDevice");
		baseArr.push("mContentViewModel");
		baseArr.push("mIsPreview");
		baseArr.push("mItemModels");
		super.__hx_getFields(baseArr);
	}

}
