/*
 * Wraps one search result as a list item: an ITrioObject together with a partner id and a
 * view-model type. createContentViewModel picks the view model from the requested detail level and
 * the stored type. getInfoCardModel reuses it at HIGHLIGHT, so info cards always get the limited
 * view model. The title and image come from the item's ICollectionFields view when it has one, and
 * the image link from the current device; select only logs analytics. __hx_getField and
 * __hx_invokeField expose the three fields and five of the methods by name.
 */
package com.torvatro.uimodels.model.ifYouLikeThis;

import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.contentmodel.CollectionContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WalledGardenContentViewModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * One show of an "if you like this" strip: a collection from the collection search of the list.
 * Its content view model is the limited one for HIGHLIGHT, the walled-garden one for
 * walled-garden lists and the full collection view model otherwise.
 */
public class IfYouLikeThisItemModelImpl extends ListItemModel implements IfYouLikeThisItemModel, InfoCardModelProvider
{
	public IfYouLikeThisItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * Stores the three arguments as given; none is checked for null.
	 */
	public IfYouLikeThisItemModelImpl(ITrioObject item, Id partnerId, ContentViewModelType contentViewModelType)
	{
		super(EmptyObject.EMPTY);
		IfYouLikeThisItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_ifYouLikeThis_IfYouLikeThisItemModelImpl(this, item, partnerId, contentViewModelType);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_ifYouLikeThis_IfYouLikeThisItemModelImpl(IfYouLikeThisItemModelImpl __hx_this, ITrioObject item, Id partnerId, ContentViewModelType contentViewModelType)
	{
		// The base list-item setup runs before the fields are set.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mItem = item;
		__hx_this.mPartnerId = partnerId;
		__hx_this.mContentViewModelType = contentViewModelType;
	}

	public static Object __hx_createEmpty()
	{
		return new IfYouLikeThisItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new IfYouLikeThisItemModelImpl(((ITrioObject) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), ((ContentViewModelType) (arr.__get(2)) ));
	}

	public ITrioObject mItem;

	public Id mPartnerId;

	public ContentViewModelType mContentViewModelType;

	@Override
	public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		// The detail level is checked first, so a HIGHLIGHT request gives the limited model even
		// for a walled-garden list.
		if (contentDetail == ContentDetailLevel.HIGHLIGHT)
		{
			// Only the limited model gets the partner id and the view-model type; its three
			// boolean options are all false.
			return new LimitedContentViewModelImpl(this.mItem, this.mPartnerId, Boolean.valueOf(false), null, this.mContentViewModelType, null, Boolean.valueOf(false), Boolean.valueOf(false), null, null);
		}
		if (this.mContentViewModelType == ContentViewModelType.WALLED_GARDEN_VOD)
		{
			return new WalledGardenContentViewModelImpl(this.mItem, null, null, null);
		}
		// Any item that is not a Collection makes this cast throw ClassCastException.
		return new CollectionContentViewModelImpl(((Collection) (this.mItem)), null, null, null);
	}

	@Override
	public InfoCardModel getInfoCardModel()
	{
		// A new content view model and a new card are built on every call; nothing is cached.
		return new InfoCardModelImpl(this.createContentViewModel(ContentDetailLevel.HIGHLIGHT), null);
	}

	@Override
	public ContentImageModel getContentImageModel(int imageWidth, int imageHeight)
	{
		// An item without collection fields gets a default image of the requested size.
		if (!(this.mItem instanceof ICollectionFields))
		{
			return ContentImageFactory.createImageInfoDefault(imageWidth, imageHeight);
		}
		return ContentImageFactory.createImageInfoFromICollectionFields((ICollectionFields) (this.mItem), imageWidth, imageHeight, false);
	}

	/**
	 * The image link of the show, built from the device's image base address; null without a
	 * device.
	 */
	@Override
	public String getImageUrl(int imageWidth, int imageHeight)
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// The device is looked up on every call, so the link follows a change of the current
		// device.
		return device == null ? null : MdoUtil.buildImageUrl(device.getImageBaseUrl(), this.mItem, imageWidth, imageHeight, null, null);
	}

	@Override
	public String getTitle()
	{
		// Null for an item without collection fields; otherwise null is passed as the default
		// title.
		return ( this.mItem instanceof ICollectionFields ) ? ((ICollectionFields) (this.mItem)).getTitleOrDefault(null) : null;
	}

	@Override
	public boolean isMovie()
	{
		return MdoUtil.isMovie(this.mItem);
	}

	/**
	 * Logs the pick as a selected item.
	 */
	@Override
	public void select()
	{
		StringMap<String> eventData = new StringMap<String>();
		// The metadata is filled from the item into a fresh map on each pick, then logged as
		// itemSelectedEvent.
		AnalyticsUtils.createSelectedItemMetaData(this.mItem, eventData);
		AnalyticsUtils.logEvent("itemSelectedEvent", eventData);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// Field reads by name return the stored values directly.
			case "mItem": return this.mItem;
			case "mPartnerId": return this.mPartnerId;
			case "mContentViewModelType": return this.mContentViewModelType;
			// These names become closures bound to this object; getContentImageModel and
			// getImageUrl are not listed, so those names fall through to the base.
			case "createContentViewModel":
			case "getInfoCardModel":
			case "getTitle":
			case "isMovie":
			case "select":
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
			// The detail level is taken from the first dynamic argument.
			case "createContentViewModel": return this.createContentViewModel(((ContentDetailLevel) (dynargs.__get(0)) ));
			case "getInfoCardModel": return this.getInfoCardModel();
			case "getTitle": return this.getTitle();
			case "isMovie": return this.isMovie();
			case "select": this.select(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
