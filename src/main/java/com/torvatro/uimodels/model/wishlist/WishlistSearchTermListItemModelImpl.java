/*
 * Presents one WishListSearchTermTrioObject, owned by the list model, as an editable list row.
 * Getters read straight from that shared term. Setters write into it and then call the list model
 * back, so the list refreshes. Deleting only flags the row, and the list model later drops terms
 * whose rows carry the flag. toThemeOp turns the wishlist operator into the ThemeOp used to format
 * the term for display.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.ThemeOp;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One search term of a wishlist editor list: its text, its operator and, for a credit, its person.
 * Changes go to the term object that the list holds and are reported to the list.
 */
public class WishlistSearchTermListItemModelImpl extends ListItemModel implements WishlistSearchTermListItemModelInternal
{
	public WishlistSearchTermListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * listModel is the object called back on every change; a null listModel makes the setters and
	 * deleteSearchTerm throw.
	 */
	public WishlistSearchTermListItemModelImpl(WishListSearchTermTrioObject searchTerm, WishlistSearchTermListModelInternal listModel)
	{
		super(EmptyObject.EMPTY);
		WishlistSearchTermListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistSearchTermListItemModelImpl(this, searchTerm, listModel);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistSearchTermListItemModelImpl(WishlistSearchTermListItemModelImpl __hx_this, WishListSearchTermTrioObject searchTerm, WishlistSearchTermListModelInternal listModel)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mSearchTerm = searchTerm;
		__hx_this.mListModel = listModel;
		// A new row always stands for a live term.
		__hx_this.mIsDeleted = false;
	}

	public static Object __hx_createEmpty()
	{
		return new WishlistSearchTermListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WishlistSearchTermListItemModelImpl(((WishListSearchTermTrioObject) (arr.__get(0)) ), ((WishlistSearchTermListModelInternal) (arr.__get(1)) ));
	}

	public WishListSearchTermTrioObject mSearchTerm;
	public WishlistSearchTermListModelInternal mListModel;
	/**
	 * Read by the list model's notifyItemDeleted to decide which terms to keep.
	 */
	public boolean mIsDeleted;

	/**
	 * Only NOT and OPTIONAL map to their own ThemeOp; any other value, null included, becomes
	 * REQUIRED.
	 */
	public static ThemeOp toThemeOp(WishlistSearchOperator searchOp)
	{
		if (searchOp == WishlistSearchOperator.NOT)
		{
			return ThemeOp.NOT;
		}
		// Enum constants are singletons, so comparing by identity is enough.
		return (searchOp == WishlistSearchOperator.OPTIONAL) ? ThemeOp.OPTIONAL : ThemeOp.REQUIRED;
	}

	@Override
	public String getSearchString()
	{
		return this.mSearchTerm.searchString;
	}

	/**
	 * The term as the wishlist shows it: "-" before an excluded term, an optional one in
	 * parentheses.
	 */
	@Override
	public String getFormattedSearchString()
	{
		// The utility takes parallel arrays of strings and operators, so this one term is wrapped
		// in two one-element arrays.
		return MdoUtil.buildThemeOpModifiedString(new Array<String>(new String[]{this.mSearchTerm.searchString}), new Array<ThemeOp>(new ThemeOp[]{WishlistSearchTermListItemModelImpl.toThemeOp(this.mSearchTerm.searchOperator)}));
	}

	@Override
	public WishlistSearchOperator getSearchOperator()
	{
		return this.mSearchTerm.searchOperator;
	}

	@Override
	public void setSearchOperator(WishlistSearchOperator searchOp)
	{
		// Setting the operator the term already has changes nothing and skips the notify and the
		// list refresh.
		if (this.mSearchTerm.searchOperator != searchOp)
		{
			this.mSearchTerm.searchOperator = searchOp;
			this.mListModel.notifyModified();
		}
	}

	@Override
	public WishlistPersonItemModel getPersonItemModel()
	{
		// Null for keyword terms and for names typed as text, since the list model builds those
		// terms without a person.
		return this.mSearchTerm.personItemModel;
	}

	@Override
	public void deleteSearchTerm()
	{
		// The flag must be set before notifying, because notifyItemDeleted scans the rows for it;
		// the term leaves the list only in that call.
		this.mIsDeleted = true;
		this.mListModel.notifyItemDeleted();
	}

	@Override
	public boolean isDeleted()
	{
		return this.mIsDeleted;
	}

	@Override
	public void setSearchString(String searchStr)
	{
		// Unlike setSearchOperator, this notifies even when the text is unchanged.
		this.mSearchTerm.searchString = searchStr;
		this.mListModel.notifyModified();
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSearchTerm":
				return this.mSearchTerm;
			case "mListModel":
				return this.mListModel;
			case "mIsDeleted":
				return this.mIsDeleted;
			case "getSearchString":
			case "getFormattedSearchString":
			case "getSearchOperator":
			case "setSearchOperator":
			case "getPersonItemModel":
			case "deleteSearchTerm":
			case "isDeleted":
			case "setSearchString":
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
			case "getSearchString":
				return this.getSearchString();
			case "getFormattedSearchString":
				return this.getFormattedSearchString();
			case "getSearchOperator":
				return this.getSearchOperator();
			case "setSearchOperator":
				// Void methods take their argument from dynargs element 0 and give null back to
				// the dynamic caller.
				this.setSearchOperator(((WishlistSearchOperator) (dynargs.__get(0)) ));
				return null;
			case "getPersonItemModel":
				return this.getPersonItemModel();
			case "deleteSearchTerm":
				this.deleteSearchTerm();
				return null;
			case "isDeleted":
				return this.isDeleted();
			case "setSearchString":
				// Runtime.toString turns whatever the dynamic caller passed into a String before
				// it is stored.
				this.setSearchString(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Names this class's three data fields, then the base class adds its own.
		baseArr.push("mIsDeleted");
		baseArr.push("mListModel");
		baseArr.push("mSearchTerm");
		super.__hx_getFields(baseArr);
	}
}
