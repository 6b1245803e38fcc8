/*
 * Holds a fixed list of guest star credits and returns its count and its items by index.
 */
package com.torvatro.uimodels.model.guestStars;

import com.torvatro.uimodels.model.CreditItemModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The guest stars of a content item, as the credit item models its content view model made.
 */
public class GuestStarListModelImpl extends HxObject implements GuestStarListModel
{
	public GuestStarListModelImpl(EmptyObject empty)
	{
	}


	public GuestStarListModelImpl(Array<CreditItemModel> guestStars)
	{
		GuestStarListModelImpl.__hx_ctor_com_torvatro_uimodels_model_guestStars_GuestStarListModelImpl(this, guestStars);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_guestStars_GuestStarListModelImpl(GuestStarListModelImpl __hx_this, Array<CreditItemModel> guestStars)
	{
		// A null list becomes an empty one, so getCount returns 0 instead of failing.
		__hx_this.mGuestStars = ( ( guestStars == null ) ? new Array<CreditItemModel>(new CreditItemModel[]{}) : guestStars );
	}


	public static Object __hx_createEmpty()
	{
		return new GuestStarListModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new GuestStarListModelImpl(((Array<CreditItemModel>) (arr.__get(0)) ));
	}


	public Array<CreditItemModel> mGuestStars;


	@Override public int getCount()
	{
		return this.mGuestStars.length;
	}


	@Override public CreditItemModel getListItem(int index)
	{
		// An out-of-range index gives null. With three stars, index 3 or -1 returns null, and
		// index 2 returns the last one.
		return ( ( ( index >= 0 ) && ( index < this.mGuestStars.length ) ) ? this.mGuestStars.__get(index) : null );
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// Lets a by-name read of mGuestStars return the list; other names go to the base
			// class.
			case "mGuestStars":
				return this.mGuestStars;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


}
