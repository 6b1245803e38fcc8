package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ad.AdModel;
import com.torvatro.uimodels.model.home.FeedListModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Child list of a What to Watch promo row: the ad feed items that the device's What to Watch ad
 * model (AdManager.getWTWAdModel) holds ready, one WTWAdListItemModelImpl a row. It sends no query
 * of its own; without a device, ad manager or ready items the list is empty.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WTWAdListModelImpl extends FeedListModelImpl
{
	public WTWAdListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WTWAdListModelImpl()
	{
		super(EmptyObject.EMPTY);
		WTWAdListModelImpl.__hx_ctor_com_torvatro_uimodels_model_whattowatch_WTWAdListModelImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch_WTWAdListModelImpl(WTWAdListModelImpl __hx_this)
	{
		FeedListModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListModelImpl(__hx_this, null, null, null, null, null, null, null, null, null, null, null);
	}

	public static Object __hx_createEmpty()
	{
		return new WTWAdListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WTWAdListModelImpl();
	}

	/**
	 * The ad items ready now; the ad model fetches them itself.
	 */
	@Override
	public IResultSetMinder onCreateMinder()
	{
		Array<FeedItem> items = new Array<>();
		DeviceInternal device = this.getDevice();
		AdModel adModel = (device != null && device.getAdManager() != null) ? device.getAdManager().getWTWAdModel() : null;
		if (adModel != null && adModel.hasItems() && adModel.getItemsReady() != null)
		{
			items = adModel.getItemsReady().copy();
		}

		return QueryMinderFactory.get().createStaticResultMinder(null, items, null);
	}

	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		return new WTWAdListItemModelImpl((FeedItem) item, index);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onCreateMinder":
			case "onCreateListItem":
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
			case "onCreateMinder":
				return this.onCreateMinder();
			case "onCreateListItem":
				return this.onCreateListItem(dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
