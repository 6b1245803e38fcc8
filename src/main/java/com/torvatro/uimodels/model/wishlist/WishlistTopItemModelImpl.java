/*
 * Turns one item of a wishlist list into a row. A Wishlist becomes a WISHLIST row with its own
 * WishlistItemModelImpl, and anything else, null included, becomes a HEADER row with no model. The
 * type set in the constructor drives both isHeader and getWishlistItemModel. The reflective
 * methods let dynamic code read and set the two fields by name.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.Wishlist;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.upcoming.UpcomingItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One row of the wishlist list (WishlistListModelImpl): a wishlist of the wishlistSearch response,
 * held by a WishlistItemModelImpl. A row built from anything else is a header row with no model.
 */
public class WishlistTopItemModelImpl extends ListItemModel implements WishlistTopItemModel
{
	public WishlistTopItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	/**
	 * Takes the item as Object because one list mixes wishlists and other items; the helper
	 * decides the row type.
	 */
	public WishlistTopItemModelImpl(Object item, int index)
	{
		WishlistTopItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistTopItemModelImpl(this, item, index);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistTopItemModelImpl(WishlistTopItemModelImpl __hx_this, Object item, int index)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		// mIndex is inherited from ListItemModel and keeps the row's position in the list.
		__hx_this.mIndex = index;
		// instanceof is false for null, so a null item gives a header row.
		if (( item instanceof Wishlist ))
		{
			__hx_this.mWishlistItemModel = new WishlistItemModelImpl(((Wishlist) (item) ));
			__hx_this.mType = WishlistItemType.WISHLIST;
		}
		else
		{
			__hx_this.mWishlistItemModel = null;
			__hx_this.mType = WishlistItemType.HEADER;
		}

	}


	public static Object __hx_createEmpty()
	{
		return new WishlistTopItemModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// The index arrives as a dynamic value and goes through Runtime.toInt before use.
		return new WishlistTopItemModelImpl(arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)));
	}


	/**
	 * Null on header rows.
	 */
	public WishlistItemModel mWishlistItemModel;

	public WishlistItemType mType;

	@Override public boolean isHeader()
	{
		return ( this.mType == WishlistItemType.HEADER );
	}


	@Override public WishlistItemType getWishlistItemType()
	{
		return this.mType;
	}


	@Override public WishlistItemModel getWishlistItemModel()
	{
		// Checks the type, not the model: once mType is set to HEADER by name, this returns null
		// even though a model is still held.
		return ( this.mType == WishlistItemType.WISHLIST ) ? this.mWishlistItemModel : null;
	}


	/**
	 * The list holds no upcoming rows, so there is no upcoming model.
	 */
	@Override public UpcomingItemModel getUpcomingItemModel()
	{
		return null;
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mWishlistItemModel": return this.mWishlistItemModel;
			case "mType": return this.mType;
			case "isHeader":
			case "getWishlistItemType":
			case "getWishlistItemModel":
			case "getUpcomingItemModel":
				// Each method name yields a Closure bound to this row for later dynamic calls.
				return new Closure(this, field);
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "isHeader": return this.isHeader();
			case "getWishlistItemType": return this.getWishlistItemType();
			case "getWishlistItemModel": return this.getWishlistItemModel();
			case "getUpcomingItemModel": return this.getUpcomingItemModel();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mWishlistItemModel": this.mWishlistItemModel = ((WishlistItemModel) (value) ); return value;
			// Setting mType by name changes what isHeader and getWishlistItemModel report without
			// touching the held model.
			case "mType": this.mType = ((WishlistItemType) (value) ); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Names this class's two data fields, then the base class adds its own.
		baseArr.push("mWishlistItemModel");
		baseArr.push("mType");
		super.__hx_getFields(baseArr);
	}

}
