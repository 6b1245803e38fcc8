/*
 * The constructor clones the wishlist and builds one search-term list model each for keywords,
 * title keywords and credits, pairing each value with the operator at the same index. It also
 * reads the category labels and saves a copy of them as the baseline. The list models keep their
 * own terms, and the clone receives them only when updateEditedWishlist runs; isModified and
 * renameWishlist both call it before they compare or hand over the clone. isModified compares the
 * clone and the category selection with the original, and notifyChanged reports the title and that
 * result to the listener. destroy clears the list models' listeners before destroying them.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.ThemeOp;
import com.torvatro.core.trio.WishlistNoteContainer;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.WishListUtil;
import com.torvatro.uimodels.model.category.CategoryPickerModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Editor of one wishlist. It edits a copy of the wishlist: its keywords, title keywords and credits
 * as search term lists, its title, and the labels of its categories (from the wishlist's note
 * container). Each change tells the listener the title and whether the copy now differs from the
 * wishlist; a rename hands the copy to the wishlist's content view model, which then offers to
 * save it.
 */
public class WishlistEditorImpl extends HxObject implements WishlistEditor
{
	public WishlistEditorImpl(EmptyObject empty)
	{
	}

	public WishlistEditorImpl(IWishlistEditorListener listener, ContentViewModel contentViewModel, IWishlistFields wishlist)
	{
		WishlistEditorImpl.__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistEditorImpl(this, listener, contentViewModel, wishlist);
	}

	/**
	 * Runs in this order: clone, then the three term lists built from the clone's arrays, then the
	 * categories and their baseline copy. The editor itself is passed to each list model.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistEditorImpl(WishlistEditorImpl editor, IWishlistEditorListener listener, ContentViewModel contentViewModel, IWishlistFields wishlist)
	{
		editor.mListener = listener;
		editor.mContentViewModel = contentViewModel;
		editor.mWishlist = wishlist;
		editor.mEditedWishlist = WishListUtil.cloneWishList(wishlist);
		IWishlistFields edited = editor.mEditedWishlist;
		// Keyword and title-keyword terms carry no person model; see createKeywordTerms.
		editor.mKeywordListModel = new WishlistSearchTermListModelImpl(WishlistFieldType.KEYWORD, WishlistEditorImpl.createKeywordTerms(edited.get_keyword(), edited.get_keywordOp()), editor);
		editor.mTitleKeywordListModel = new WishlistSearchTermListModelImpl(WishlistFieldType.TITLE_KEYWORD, WishlistEditorImpl.createKeywordTerms(edited.get_titleKeyword(), edited.get_titleKeywordOp()), editor);
		Array<ITrioObject> creditTerms = new Array<ITrioObject>();
		Array<Credit> credits = edited.get_credit();
		Array<ThemeOp> creditOps = edited.get_creditOp();
		// Credit i is paired with creditOps entry i. A missing or too-short operator array gives a
		// null operator, which becomes REQUIRED. Each term keeps its person model, so
		// updateEditedWishlist can later recover the original Credit.
		for (int i = 0; credits != null && i < credits.length; i++)
		{
			WishlistPersonItemModelImpl person = new WishlistPersonItemModelImpl(credits.__get(i));
			creditTerms.push(new WishListSearchTermTrioObject(person.getFullName(), WishlistEditorImpl.toSearchOperator((creditOps == null || i >= creditOps.length) ? null : creditOps.__get(i)), person));
		}
		editor.mCreditListModel = new WishlistSearchTermListModelImpl(WishlistFieldType.CREDIT, creditTerms, editor);
		// Field 2421 of the note container holds the wishlist's categories.
		editor.mSelectedCategories = new Array<String>();
		// The categories are read from the wishlist that was passed in, not from the clone.
		if (wishlist.hasWishlistNoteContainer())
		{
			WishlistNoteContainer container = wishlist.get_wishlistNoteContainer();
			// Field 2421 is read straight from mFields after the descriptor's audit call. A
			// missing field gives null, and the loop below then adds nothing.
			container.mDescriptor.auditGetValue(2421, container.mHasCalled.exists(2421), container.mFields.exists(2421));
			Array<Object> categories = ((Array<Object>) (container.mFields.get(2421)) );
			// Each category entry is handed, in order, to addLabel, a function object bound to
			// this editor.
			WishlistEditorImpl___hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistEditorImpl_60__Fun addLabel = new WishlistEditorImpl___hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistEditorImpl_60__Fun(editor);
			for (int i = 0; categories != null && i < categories.length; i++)
			{
				addLabel.__hx_invoke1_o(0.0, categories.__get(i));
			}
		}
		// A copy, so later changes to mSelectedCategories leave the baseline that
		// isCategoryModified compares against unchanged.
		editor.mInitialSelectedCategories = editor.mSelectedCategories.copy();
	}

	public static Object __hx_createEmpty()
	{
		return new WishlistEditorImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WishlistEditorImpl(((IWishlistEditorListener) (arr.__get(0)) ), ((ContentViewModel) (arr.__get(1)) ), ((IWishlistFields) (arr.__get(2)) ));
	}

	public IWishlistEditorListener mListener;
	public ContentViewModel mContentViewModel;
	public IWishlistFields mWishlist;
	public IWishlistFields mEditedWishlist;
	public WishlistSearchTermListModelImpl mKeywordListModel;
	public WishlistSearchTermListModelImpl mTitleKeywordListModel;
	public WishlistSearchTermListModelImpl mCreditListModel;
	public Array<String> mSelectedCategories;
	public Array<String> mInitialSelectedCategories;

	/**
	 * NOT maps to NOT and OPTIONAL to OPTIONAL; every other value, null included, maps to
	 * REQUIRED.
	 */
	public static WishlistSearchOperator toSearchOperator(ThemeOp op)
	{
		if (op == ThemeOp.NOT)
		{
			return WishlistSearchOperator.NOT;
		}
		return (op == ThemeOp.OPTIONAL) ? WishlistSearchOperator.OPTIONAL : WishlistSearchOperator.REQUIRED;
	}

	/**
	 * Builds one term per keyword, taking the operator from the same index. Example: keywords [a,
	 * b] with ops [NOT] give a as NOT and b as REQUIRED. Null keywords give an empty array.
	 */
	public static Array<ITrioObject> createKeywordTerms(Array<String> keywords, Array<ThemeOp> ops)
	{
		Array<ITrioObject> terms = new Array<ITrioObject>();
		for (int i = 0; keywords != null && i < keywords.length; i++)
		{
			terms.push(new WishListSearchTermTrioObject(keywords.__get(i), WishlistEditorImpl.toSearchOperator((ops == null || i >= ops.length) ? null : ops.__get(i)), null));
		}
		return terms;
	}

	/**
	 * Expects the three list models set by the argument constructor, since it calls them without
	 * null checks. All three listeners are cleared before any model is destroyed.
	 */
	@Override
	public void destroy()
	{
		this.mListener = null;
		this.mKeywordListModel.clearListener();
		this.mTitleKeywordListModel.clearListener();
		this.mCreditListModel.clearListener();
		this.mKeywordListModel.destroy();
		this.mTitleKeywordListModel.destroy();
		this.mCreditListModel.destroy();
	}

	@Override
	public ContentViewModel getContentViewModel()
	{
		return this.mContentViewModel;
	}

	/**
	 * Categories are no search term list; CATEGORY gives null.
	 */
	@Override
	public WishlistSearchTermListModel getSearchTermListModel(WishlistFieldType fieldType)
	{
		if (fieldType == WishlistFieldType.KEYWORD)
		{
			return this.mKeywordListModel;
		}
		if (fieldType == WishlistFieldType.TITLE_KEYWORD)
		{
			return this.mTitleKeywordListModel;
		}
		if (fieldType == WishlistFieldType.CREDIT)
		{
			return this.mCreditListModel;
		}
		return null;
	}

	/**
	 * isModified first writes the lists into the clone, so each notification also brings the clone
	 * up to date.
	 */
	@Override
	public void notifyChanged()
	{
		if (this.mListener != null)
		{
			this.mListener.onTitle(this.getWishListTitle(), this.isModified());
		}
	}

	/**
	 * The renamed copy, with its search terms, goes to the content view model, which keeps it and
	 * offers to save it.
	 */
	@Override
	public void renameWishlist(String newTitle)
	{
		// The title and the user-titled flag are set before the sync and the notification, so the
		// listener already sees the new title and modified state.
		this.mEditedWishlist.set_title(newTitle);
		this.mEditedWishlist.set_titledByUser(true);
		this.updateEditedWishlist();
		this.notifyChanged();
		// Only a WishlistContentViewModelImpl receives the renamed clone; any other content view
		// model gets no update from here.
		if (this.mContentViewModel instanceof WishlistContentViewModelImpl)
		{
			((WishlistContentViewModelImpl) (this.mContentViewModel) ).onTrioUpdated(this.mEditedWishlist);
		}
	}

	@Override
	public String getWishListTitle()
	{
		// A wishlist without a title gives "", which isValid treats as missing.
		return this.mEditedWishlist.getTitleOrDefault("");
	}

	@Override
	public boolean isModified()
	{
		// Syncs the lists into the clone first, then checks three things: the fields through
		// WishListUtil.isEqual, the titles (each defaulting to ""), and the categories. Any
		// difference makes the result true.
		this.updateEditedWishlist();
		return !WishListUtil.isEqual(this.mEditedWishlist, this.mWishlist) || !haxe.lang.Runtime.valEq(this.mEditedWishlist.getTitleOrDefault(""), this.mWishlist.getTitleOrDefault("")) || this.isCategoryModified();
	}

	public boolean isCategoryModified()
	{
		// A change in count decides the result at once; for example, two selected categories
		// against one initial category gives true without filtering. Otherwise the result is true
		// if the filter, using a function bound to this editor, keeps at least one selected
		// category.
		return this.mSelectedCategories.length != this.mInitialSelectedCategories.length || this.mSelectedCategories.filter(new WishlistEditorImpl_isCategoryModified_375__Fun(this)).length > 0;
	}

	/**
	 * A wishlist to save has a title and searches for something.
	 */
	@Override
	public boolean isValid()
	{
		// Reads the list models directly and does not sync the clone. Example: one credit term and
		// an empty title gives false, and no terms and no categories gives false whatever the
		// title.
		boolean hasSearch = !this.mKeywordListModel.get_isEmpty() || !this.mTitleKeywordListModel.get_isEmpty() || !this.mCreditListModel.get_isEmpty() || this.mSelectedCategories.length > 0;
		return hasSearch && this.getWishListTitle().length() > 0;
	}

	/**
	 * No category picker model is built in this tree; the categories are the wishlist's own.
	 */
	@Override
	public CategoryPickerModel getCategoryPickerModel()
	{
		return null;
	}

	@Override
	public String getFormattedSearchTermsString(WishlistFieldType fieldType)
	{
		// Categories are joined with ": "; for example, [Sports, Soccer] gives "Sports: Soccer",
		// and no categories give "".
		if (fieldType == WishlistFieldType.CATEGORY)
		{
			return this.mSelectedCategories.join(": ");
		}
		// KEYWORD, TITLE_KEYWORD and CREDIT each have a list model; the cast relies on fieldType
		// being one of them.
		WishlistSearchTermListModelImpl listModel = ((WishlistSearchTermListModelImpl) (this.getSearchTermListModel(fieldType)) );
		Array<String> strings = new Array<String>();
		Array<ThemeOp> ops = new Array<ThemeOp>();
		// Builds parallel string and operator arrays in term order, as collectTerms does, and
		// MdoUtil turns them into one string.
		for (int i = 0; i < listModel.mSearchTerms.length; i++)
		{
			WishListSearchTermTrioObject term = ((WishListSearchTermTrioObject) (listModel.mSearchTerms.__get(i)) );
			strings.push(term.searchString);
			ops.push(WishlistSearchTermListItemModelImpl.toThemeOp(term.searchOperator));
		}
		return MdoUtil.buildThemeOpModifiedString(strings, ops);
	}

	@Override
	public int getSelectedCategoriesCount()
	{
		return this.mSelectedCategories.length;
	}

	@Override
	public String getSelectedCategoryLabel(int index)
	{
		// The index is not range-checked here; valid indexes run from 0 to
		// getSelectedCategoriesCount() - 1.
		return this.mSelectedCategories.__get(index);
	}

	/**
	 * Writes the search terms of the lists into the edited copy. A credit term keeps the credit it
	 * came from; a new one is a credit with the full name typed.
	 */
	public void updateEditedWishlist()
	{
		Array<String> keywords = new Array<String>();
		Array<ThemeOp> keywordOps = new Array<ThemeOp>();
		WishlistEditorImpl.collectTerms(this.mKeywordListModel, keywords, keywordOps);
		this.mEditedWishlist.set_keyword(keywords);
		this.mEditedWishlist.set_keywordOp(keywordOps);
		Array<String> titleKeywords = new Array<String>();
		Array<ThemeOp> titleKeywordOps = new Array<ThemeOp>();
		WishlistEditorImpl.collectTerms(this.mTitleKeywordListModel, titleKeywords, titleKeywordOps);
		this.mEditedWishlist.set_titleKeyword(titleKeywords);
		this.mEditedWishlist.set_titleKeywordOp(titleKeywordOps);
		Array<Credit> credits = new Array<Credit>();
		Array<ThemeOp> creditOps = new Array<ThemeOp>();
		for (int i = 0; i < this.mCreditListModel.mSearchTerms.length; i++)
		{
			WishListSearchTermTrioObject term = ((WishListSearchTermTrioObject) (this.mCreditListModel.mSearchTerms.__get(i)) );
			Credit credit = null;
			// Terms built by the constructor wrap the original Credit, so it is kept unchanged,
			// including any fields other than the name.
			if (term.personItemModel instanceof WishlistPersonItemModelImpl && ((WishlistPersonItemModelImpl) (term.personItemModel) ).mPerson instanceof Credit)
			{
				credit = ((Credit) (((WishlistPersonItemModelImpl) (term.personItemModel) ).mPerson) );
			}
			else
			{
				// field 332 of a credit is its full name
				credit = new Credit();
				// The audit call precedes the raw write, as with the read of field 2421 in the
				// constructor.
				credit.mDescriptor.auditSetValue(332, term.searchString);
				credit.mFields.set(332, term.searchString);
			}
			credits.push(credit);
			creditOps.push(WishlistSearchTermListItemModelImpl.toThemeOp(term.searchOperator));
		}
		this.mEditedWishlist.set_credit(credits);
		this.mEditedWishlist.set_creditOp(creditOps);
	}

	/**
	 * Appends to the arrays it is given without clearing them, with entry i of both belonging to
	 * term i, so callers pass new empty arrays.
	 */
	public static void collectTerms(WishlistSearchTermListModelImpl listModel, Array<String> strings, Array<ThemeOp> ops)
	{
		for (int i = 0; i < listModel.mSearchTerms.length; i++)
		{
			WishListSearchTermTrioObject term = ((WishListSearchTermTrioObject) (listModel.mSearchTerms.__get(i)) );
			strings.push(term.searchString);
			ops.push(WishlistSearchTermListItemModelImpl.toThemeOp(term.searchOperator));
		}
	}

	/**
	 * Reads a field by name; a method name yields a Closure bound to this editor for a later call
	 * through __hx_invokeField.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mContentViewModel":
				return this.mContentViewModel;
			case "mWishlist":
				return this.mWishlist;
			case "mEditedWishlist":
				return this.mEditedWishlist;
			case "mKeywordListModel":
				return this.mKeywordListModel;
			case "mTitleKeywordListModel":
				return this.mTitleKeywordListModel;
			case "mCreditListModel":
				return this.mCreditListModel;
			case "mSelectedCategories":
				return this.mSelectedCategories;
			case "mInitialSelectedCategories":
				return this.mInitialSelectedCategories;
			case "destroy":
			case "getContentViewModel":
			case "getSearchTermListModel":
			case "notifyChanged":
			case "renameWishlist":
			case "getWishListTitle":
			case "isModified":
			case "isCategoryModified":
			case "isValid":
			case "getCategoryPickerModel":
			case "getFormattedSearchTermsString":
			case "getSelectedCategoriesCount":
			case "getSelectedCategoryLabel":
			case "updateEditedWishlist":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Calls a method by name with its arguments taken from dynargs by position; methods that
	 * return nothing return null.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "destroy":
				this.destroy();
				return null;
			case "getContentViewModel":
				return this.getContentViewModel();
			case "getSearchTermListModel":
				return this.getSearchTermListModel(((WishlistFieldType) (dynargs.__get(0)) ));
			case "notifyChanged":
				this.notifyChanged();
				return null;
			case "renameWishlist":
				this.renameWishlist(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "getWishListTitle":
				return this.getWishListTitle();
			case "isModified":
				return this.isModified();
			case "isCategoryModified":
				return this.isCategoryModified();
			case "isValid":
				return this.isValid();
			case "getCategoryPickerModel":
				return this.getCategoryPickerModel();
			case "getFormattedSearchTermsString":
				return this.getFormattedSearchTermsString(((WishlistFieldType) (dynargs.__get(0)) ));
			case "getSelectedCategoriesCount":
				return this.getSelectedCategoriesCount();
			case "getSelectedCategoryLabel":
				return this.getSelectedCategoryLabel(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "updateEditedWishlist":
				this.updateEditedWishlist();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	/**
	 * Adds this class's field names, then lets the superclass append its own.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mInitialSelectedCategories");
		baseArr.push("mSelectedCategories");
		baseArr.push("mCreditListModel");
		baseArr.push("mTitleKeywordListModel");
		baseArr.push("mKeywordListModel");
		baseArr.push("mEditedWishlist");
		baseArr.push("mWishlist");
		baseArr.push("mContentViewModel");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
}
