/*
 * Presentation model that wraps one Wishlist and reads its title and auto-record state straight
 * from the wishlist's field map. The content view model isn't cached: each request builds a new
 * WishlistContentViewModelImpl over the same wishlist. Methods and the mWishlist field can also be
 * reached by name through the __hx_getField, __hx_invokeField and __hx_setField switches.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.Wishlist;
import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class WishlistItemModelImpl extends HxObject implements WishlistItemModel
{
	public Wishlist mWishlist;
	
	public WishlistItemModelImpl(Wishlist wishlist)
	{
		__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistItemModelImpl(this, wishlist);
	}
	
	public WishlistItemModelImpl(EmptyObject empty)
	{
	}
	
	public static Object __hx_create(Array args)
	{
		return new WishlistItemModelImpl((Wishlist) args.__get(0));
	}
	
	public static Object __hx_createEmpty()
	{
		return new WishlistItemModelImpl(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistItemModelImpl(WishlistItemModelImpl self,
			Wishlist wishlist)
	{
		// A null wishlist is reported through Asserts.INTERNAL_fail with the expected condition
		// and the call-site details.
		if (wishlist == null) {
			Asserts.INTERNAL_fail(false, false, "wishlist != null", "cannot create the WishlistItemModelImpl with a null Wishlist",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.wishlist.WishlistItemModelImpl", "WishlistItemModelImpl.hx",
					"new"}, new String[]{"lineNumber"}, new double[]{16.0}));
		}
		self.mWishlist = wishlist;
	}
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Method names return closures bound to this instance, and mWishlist returns the field
		// value itself.
		switch (field)
		{
			case "createContentViewModel":
				return new Closure(this, "createContentViewModel");
			case "getContentViewModel":
				return new Closure(this, "getContentViewModel");
			case "mWishlist":
				return mWishlist;
			case "isAutoRecord":
				return new Closure(this, "isAutoRecord");
			case "getTitle":
				return new Closure(this, "getTitle");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mWishlist");
		super.__hx_getFields(fields);
	}
	
	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "createContentViewModel":
				return createContentViewModel();
			case "getContentViewModel":
				return getContentViewModel();
			case "isAutoRecord":
				return isAutoRecord();
			case "getTitle":
				return getTitle();
			default:
				break;
		}
		return super.__hx_invokeField(field, args);
	}
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// mWishlist is the only name stored here; any other name is left to the base class.
		if (!field.equals("mWishlist"))
		{
			return super.__hx_setField(field, value, handleProperties);
		}
		mWishlist = (Wishlist) value;
		return value;
	}
	
	public ContentViewModel createContentViewModel()
	{
		return new WishlistContentViewModelImpl(mWishlist, null);
	}

	@Override
	public ContentViewModel getContentViewModel()
	{
		// Each call builds a separate content view model, so two calls never return the same
		// instance.
		return createContentViewModel();
	}

	@Override
	public String getTitle()
	{
		// A missing value in field 143 gives an empty string rather than null.
		Object title = mWishlist.mFields.get(143);
		return title == null ? "" : haxe.lang.Runtime.toString(title);
	}

	@Override
	public boolean isAutoRecord()
	{
		Wishlist wishlist = this.mWishlist;
		// Field 141 is marked as read in mHasCalled before the lookup; the result is true whenever
		// any value is stored there, whatever that value is.
		wishlist.mHasCalled.set(141, Boolean.valueOf(true));
		return wishlist.mFields.get(141) != null;
	}
}
