package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.WishlistNoteContainer;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.MdoUtil;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class WishlistPreviewModelImpl extends HxObject implements WishlistPreviewModel
{
	/**
	 * Leaves mWishlist null, which only the keyword and category getters tolerate.
	 */
	public WishlistPreviewModelImpl(EmptyObject empty)
	{
	}
	
	
	public WishlistPreviewModelImpl(IWishlistFields wishlist)
	{
		__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistPreviewModelImpl(this, wishlist);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistPreviewModelImpl(WishlistPreviewModelImpl __hx_this, IWishlistFields wishlist)
	{
		// A null wishlist also reaches the assert, since instanceof is false for null; the value
		// is stored whatever the check's outcome.
		if ( !(wishlist instanceof IWishlistFields) )
		{
			Asserts.INTERNAL_fail(false, false, "Std.is(wishlist, IWishlistFields)", "wrong wishlist type",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.wishlist.WishlistPreviewModelImpl", "WishlistPreviewModelImpl.hx", "new"},
					new String[]{"lineNumber"}, new double[]{16.0}));
		}
	
		__hx_this.mWishlist = wishlist;
	}

	
	public static Object __hx_createEmpty()
	{
		return new WishlistPreviewModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Element 0 must already be an IWishlistFields, or the cast throws.
		return new WishlistPreviewModelImpl((IWishlistFields)arr.__get(0));
	}
	
	public IWishlistFields mWishlist;
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Maps each getter name to a bound Closure and mWishlist to its value; other names go to
		// HxObject.
		switch (field)
		{
			case "getWishlistActorsAsString":
				return new Closure(this, "getWishlistActorsAsString");
			case "getWishlistDirectorsAsString":
				return new Closure(this, "getWishlistDirectorsAsString");
			case "getWishlistKeywoardsAsString":
				return new Closure(this, "getWishlistKeywoardsAsString");
			case "mWishlist":
				return this.mWishlist;
			case "getWishlistCategoriesAsString":
				return new Closure(this, "getWishlistCategoriesAsString");
			case "getWishlistTitleKeywoardsAsString":
				return new Closure(this, "getWishlistTitleKeywoardsAsString");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Only mWishlist is reported as a field.
		baseArr.push("mWishlist");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getWishlistActorsAsString":
				return this.getWishlistActorsAsString();
			case "getWishlistDirectorsAsString":
				return this.getWishlistDirectorsAsString();
			case "getWishlistKeywoardsAsString":
				return this.getWishlistKeywoardsAsString();
			case "getWishlistCategoriesAsString":
				return this.getWishlistCategoriesAsString();
			case "getWishlistTitleKeywoardsAsString":
				return this.getWishlistTitleKeywoardsAsString();
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		if (field.equals("mWishlist"))
		{
			this.mWishlist = (IWishlistFields)value;
			return value;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	public String getWishlistActorsAsString()
	{
		// The actor and director getters both pass the same credit list and credit operators and
		// differ only in the MdoUtil formatter they call.
		return MdoUtil.getActorsListInOrderWishlistFormat(this.mWishlist.get_credit(), this.mWishlist.get_creditOp());
	}


	public String getWishlistDirectorsAsString()
	{
		return MdoUtil.getDirectorsListInOrderWishlistFormat(this.mWishlist.get_credit(), this.mWishlist.get_creditOp());
	}


	public String getWishlistTitleKeywoardsAsString()
	{
		// All three values must be non-null. The wishlist guards the calls, and both title keyword
		// values are needed because the formatter pairs them.
		if((this.mWishlist != null) && (this.mWishlist.get_titleKeyword() != null) && (this.mWishlist.get_titleKeywordOp() != null))
		{
			return MdoUtil.buildThemeOpModifiedString(this.mWishlist.get_titleKeyword(), this.mWishlist.get_titleKeywordOp());
		}
		else
		{
			return "";
		}
	}


	public String getWishlistKeywoardsAsString()
	{
		// Uses the same guard as the title keyword getter, but on the general keyword and its
		// operator.
		if((this.mWishlist != null) && (this.mWishlist.get_keyword() != null) && (this.mWishlist.get_keywordOp() != null))
		{
			return MdoUtil.buildThemeOpModifiedString(this.mWishlist.get_keyword(), this.mWishlist.get_keywordOp());
		}
		else
		{
			return "";
		}
	}


	public String getWishlistCategoriesAsString()
	{
	
		String cat = "";
	
		// When there is no wishlist or no note container, the result stays the empty string.
		if((this.mWishlist != null) && this.mWishlist.hasWishlistNoteContainer())
		{
			WishlistNoteContainer container = this.mWishlist.get_wishlistNoteContainer();
			// Field 2421 holds the wishlist notes
			container.mDescriptor.auditGetValue(2421, container.mHasCalled.exists(2421), container.mFields.exists(2421));
			// auditGetValue runs before the raw read, with the key's presence in mHasCalled and in
			// mFields. The stored value is then cast to Array for the category formatter.
			cat = MdoUtil.createWishListCategoryString( (Array)container.mFields.get(2421) );
		}
		else
		{
			cat = "";
		}
	
		return cat;
	
	}

}
