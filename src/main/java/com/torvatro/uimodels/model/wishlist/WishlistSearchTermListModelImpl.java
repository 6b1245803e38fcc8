/*
 * Keeps one field's search terms in the array mSearchTerms. A static result minder reads that
 * array, and each term gets a row model that calls back into this list. Every add, clear or delete
 * changes or replaces the array and then calls notifyModified, which refreshes the list and tells
 * the editor. Deletion takes two steps: the row flags itself, then notifyItemDeleted rebuilds the
 * array without the flagged terms. beginTransaction snapshots the terms, abortTransaction puts the
 * snapshot back, commitTransaction drops it, and hasChangesInTransaction compares the snapshot
 * with the live terms.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The search terms of one field of a wishlist in the editor (keywords, title keywords or credits),
 * a list over the term objects held here. Every change refreshes the list and tells the editor.
 * A transaction keeps a copy of the terms to go back to.
 */
public class WishlistSearchTermListModelImpl extends ListModelBaseImpl implements WishlistSearchTermListModelInternal
{
	public WishlistSearchTermListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WishlistSearchTermListModelImpl(WishlistFieldType fieldType, Array<ITrioObject> searchTerms, WishlistEditor editor)
	{
		super(EmptyObject.EMPTY);
		WishlistSearchTermListModelImpl.__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistSearchTermListModelImpl(this, fieldType, searchTerms, editor);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistSearchTermListModelImpl(WishlistSearchTermListModelImpl __hx_this, WishlistFieldType fieldType, Array<ITrioObject> searchTerms, WishlistEditor editor)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mFieldType = fieldType;
		// A null array becomes an empty one, so later length checks and pushes never meet null.
		__hx_this.mSearchTerms = (searchTerms == null) ? new Array<ITrioObject>() : searchTerms;
		__hx_this.mEditor = editor;
	}

	public static Object __hx_createEmpty()
	{
		return new WishlistSearchTermListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WishlistSearchTermListModelImpl(((WishlistFieldType) (arr.__get(0)) ), ((Array<ITrioObject>) (arr.__get(1)) ), ((WishlistEditor) (arr.__get(2)) ));
	}

	public WishlistFieldType mFieldType;
	public Array<ITrioObject> mSearchTerms;
	public Array<ITrioObject> mTransactionStartTerms;
	public WishlistEditor mEditor;

	/**
	 * Builds a new array by passing each term, in order, to a function object that holds the copy
	 * and puts the term into it.
	 */
	public static Array<ITrioObject> copySearchTerms(Array<ITrioObject> searchTerms)
	{
		Array<ITrioObject> copy = new Array<ITrioObject>();
		WishlistSearchTermListModelImpl_copySearchTerms_279__Fun copyTerm = new WishlistSearchTermListModelImpl_copySearchTerms_279__Fun(copy);
		for (int i = 0; i < searchTerms.length; i++)
		{
			copyTerm.__hx_invoke1_o(0.0, searchTerms.__get(i));
		}
		return copy;
	}

	@Override
	public IResultSetMinder onCreateMinder()
	{
		// The minder is built over whichever array mSearchTerms holds when this is called.
		return QueryMinderFactory.get().createStaticResultMinder(null, this.mSearchTerms, null);
	}

	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		// Each row gets this list as its list model, so its setters and deleteSearchTerm call back
		// here.
		return new WishlistSearchTermListItemModelImpl(((WishListSearchTermTrioObject) (item) ), this);
	}

	@Override
	public void addPersonSearchFromModel(WishlistPersonItemModel personItemModel, WishlistSearchOperator searchOp)
	{
		// The term's text is the person's full name, which may be null; the person model is kept
		// on the term for getPersonItemModel.
		this.mSearchTerms.push(new WishListSearchTermTrioObject(personItemModel.getFullName(), searchOp, personItemModel));
		this.notifyModified();
	}

	@Override
	public void addPersonSearchFromString(String personName, WishlistSearchOperator searchOp)
	{
		// A name typed as text has no person model, so the term carries null.
		this.mSearchTerms.push(new WishListSearchTermTrioObject(personName, searchOp, null));
		this.notifyModified();
	}

	@Override
	public void addKeywordSearch(String keyword, WishlistSearchOperator searchOp)
	{
		this.mSearchTerms.push(new WishListSearchTermTrioObject(keyword, searchOp, null));
		this.notifyModified();
	}

	@Override
	public WishlistSearchTermListItemModel getWishlistSearchTermItem(int index)
	{
		// The row from getItem is cast to the row interface; rows come from onCreateListItem, so
		// they are WishlistSearchTermListItemModelImpl.
		return ((WishlistSearchTermListItemModel) (this.getItem(index, true)) );
	}

	@Override
	public void clearSearchTerms()
	{
		// Replaces the array instead of emptying it, so a snapshot taken by beginTransaction stays
		// as it was.
		this.mSearchTerms = new Array<ITrioObject>();
		this.notifyModified();
	}

	@Override
	public WishlistFieldType getFieldType()
	{
		return this.mFieldType;
	}

	@Override
	public void clearListener()
	{
		this.mListener = null;
	}

	@Override
	public boolean get_isEmpty()
	{
		// Counts terms, not rows, so it is correct even before the list has built any rows.
		return this.mSearchTerms.length == 0;
	}

	/**
	 * The list is built again from the terms, and the editor hears of the change.
	 */
	@Override
	public void notifyModified()
	{
		this.refresh();
		// With no editor only the list refreshes.
		if (this.mEditor != null)
		{
			this.mEditor.notifyChanged();
		}
	}

	/**
	 * Drops the terms whose items were deleted.
	 */
	@Override
	public void notifyItemDeleted()
	{
		Array<ITrioObject> kept = new Array<ITrioObject>();
		for (int i = 0; i < this.mSearchTerms.length; i++)
		{
			// Looks up each term's row by the same index, so terms and rows must still line up; a
			// term with no row built yet is kept.
			WishlistSearchTermListItemModelImpl item = ((WishlistSearchTermListItemModelImpl) (this.mListItemMap.get(i)) );
			if (item == null || !item.isDeleted())
			{
				kept.push(this.mSearchTerms.__get(i));
			}
		}
		// The new array replaces the old one, and the refresh that follows builds fresh rows
		// without the deleted flag.
		this.mSearchTerms = kept;
		this.notifyModified();
	}

	@Override
	public void beginTransaction()
	{
		// Calling begin twice replaces the first snapshot, so abort goes back only to the latest
		// begin.
		this.mTransactionStartTerms = WishlistSearchTermListModelImpl.copySearchTerms(this.mSearchTerms);
	}

	@Override
	public void commitTransaction()
	{
		this.mTransactionStartTerms = null;
	}

	@Override
	public void abortTransaction()
	{
		// Without an open transaction, abort does nothing and sends no notify.
		if (this.mTransactionStartTerms != null)
		{
			// The snapshot array becomes the live list, so the next beginTransaction has to copy
			// again.
			this.mSearchTerms = this.mTransactionStartTerms;
			this.mTransactionStartTerms = null;
			this.notifyModified();
		}
	}

	@Override
	public boolean hasChangesInTransaction()
	{
		if (this.mTransactionStartTerms == null)
		{
			return false;
		}
		// Traced: a snapshot of 2 terms against 3 live terms reports a change without looking at
		// any term.
		if (this.mTransactionStartTerms.length != this.mSearchTerms.length)
		{
			return true;
		}
		for (int i = 0; i < this.mSearchTerms.length; i++)
		{
			WishListSearchTermTrioObject before = ((WishListSearchTermTrioObject) (this.mTransactionStartTerms.__get(i)) );
			WishListSearchTermTrioObject now = ((WishListSearchTermTrioObject) (this.mSearchTerms.__get(i)) );
			// Terms are matched by position and only text and operator are compared, so the same
			// terms in a new order count as changed.
			if (!haxe.lang.Runtime.valEq(before.searchString, now.searchString) || before.searchOperator != now.searchOperator)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mFieldType":
				return this.mFieldType;
			case "mSearchTerms":
				return this.mSearchTerms;
			case "mTransactionStartTerms":
				return this.mTransactionStartTerms;
			case "mEditor":
				return this.mEditor;
			case "onCreateMinder":
			case "onCreateListItem":
			case "addPersonSearchFromModel":
			case "addPersonSearchFromString":
			case "addKeywordSearch":
			case "getWishlistSearchTermItem":
			case "clearSearchTerms":
			case "getFieldType":
			case "clearListener":
			case "get_isEmpty":
			case "notifyModified":
			case "notifyItemDeleted":
			case "beginTransaction":
			case "commitTransaction":
			case "abortTransaction":
			case "hasChangesInTransaction":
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
			case "onCreateListItem":
				// Overridden base methods are dispatched dynamically
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "addPersonSearchFromModel":
				this.addPersonSearchFromModel(((WishlistPersonItemModel) (dynargs.__get(0)) ), ((WishlistSearchOperator) (dynargs.__get(1)) ));
				return null;
			case "addPersonSearchFromString":
				this.addPersonSearchFromString(haxe.lang.Runtime.toString(dynargs.__get(0)), ((WishlistSearchOperator) (dynargs.__get(1)) ));
				return null;
			case "addKeywordSearch":
				this.addKeywordSearch(haxe.lang.Runtime.toString(dynargs.__get(0)), ((WishlistSearchOperator) (dynargs.__get(1)) ));
				return null;
			case "getWishlistSearchTermItem":
				// Runtime.toInt turns the dynamic argument into the row index.
				return this.getWishlistSearchTermItem(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "clearSearchTerms":
				this.clearSearchTerms();
				return null;
			case "getFieldType":
				return this.getFieldType();
			case "clearListener":
				this.clearListener();
				return null;
			case "get_isEmpty":
				return this.get_isEmpty();
			case "notifyModified":
				this.notifyModified();
				return null;
			case "notifyItemDeleted":
				this.notifyItemDeleted();
				return null;
			case "beginTransaction":
				this.beginTransaction();
				return null;
			case "commitTransaction":
				this.commitTransaction();
				return null;
			case "abortTransaction":
				this.abortTransaction();
				return null;
			case "hasChangesInTransaction":
				return this.hasChangesInTransaction();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mFieldType":
				// Fields set by name are assigned directly and send no notify, so the list is not
				// refreshed.
				this.mFieldType = ((WishlistFieldType) (value) );
				return value;
			case "mSearchTerms":
				this.mSearchTerms = ((Array<ITrioObject>) (value) );
				return value;
			case "mTransactionStartTerms":
				this.mTransactionStartTerms = ((Array<ITrioObject>) (value) );
				return value;
			case "mEditor":
				this.mEditor = ((WishlistEditor) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Names this class's four data fields, then the base class adds its own.
		baseArr.push("mEditor");
		baseArr.push("mTransactionStartTerms");
		baseArr.push("mSearchTerms");
		baseArr.push("mFieldType");
		super.__hx_getFields(baseArr);
	}
}
