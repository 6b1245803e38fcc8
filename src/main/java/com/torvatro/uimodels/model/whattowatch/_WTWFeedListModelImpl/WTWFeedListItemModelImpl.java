package com.torvatro.uimodels.model.whattowatch._WTWFeedListModelImpl;

import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.trio.mindrpc.QueryTimeouts;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.home.FeedListItemModelImpl;
import com.torvatro.uimodels.model.home.FeedListItemSelectionDelegate;
import com.torvatro.uimodels.model.home.FeedListModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Feed list item for the What To Watch screen whose child lists are paged WTW lists rather than
 * the base FeedListModelImpl lists.
 */
public class WTWFeedListItemModelImpl extends FeedListItemModelImpl
{
	/**
	 * Page size applied to every child list created after this is set. It is a mutable static, so
	 * changing it affects all later createChildListModel calls.
	 */
	public static int MAX_NUMBER_OF_ITEMS_PER_REQUEST = 200;
	
	/**
	 * Create a generic model to represent a single Item in a Feedlist, possibly containing additional details, like
	 * the item's sub-items
	 *
	 * @param mFeedItem the feed item that this model represents
	 * @param mIndex the index of the item in the feedlist (-1 if null)
	 * @param mTitle the value that the item should have for its title property ("" if null)
	 * @param mContentType a gizmotype indicating the contenttype that the item's contents represent
	 * @param mSelectionDelegate The delegate responsible for implementing responses to user activation of this feed list item
	 * @param mEnabled optional flag, false if null
	 * @param mPageDataProvider This is an optional listener for model changes
	 */
	public WTWFeedListItemModelImpl(FeedItem mFeedItem, Object mIndex, String mTitle, FeedContentType mContentType,
			FeedListItemSelectionDelegate mSelectionDelegate, Object mEnabled, IModelChangeListener mPageDataProvider)
	{
		// The base constructor is passed EMPTY so that its own setup is skipped. All fields are
		// set by the static ctor function that follows.
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_whattowatch__WTWFeedListModelImpl_WTWFeedListItemModelImpl(this, mFeedItem,
				mIndex, mTitle, mContentType, mSelectionDelegate, mEnabled, mPageDataProvider);
	}
	
	/**
	 * Leaves every field unset. It is only used by __hx_createEmpty and by subclasses that run
	 * their own ctor function.
	 */
	public WTWFeedListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * Argument order must match the main constructor: item, index, title, content type, delegate,
	 * enabled, listener.
	 */
	public static Object __hx_create(Array args)
	{
		return new WTWFeedListItemModelImpl((FeedItem) args.__get(0), args.__get(1),
				haxe.lang.Runtime.toString(args.__get(2)), (FeedContentType) args.__get(3),
				(FeedListItemSelectionDelegate) args.__get(4), args.__get(5),
				(IModelChangeListener) args.__get(6));
	}
	
	public static Object __hx_createEmpty()
	{
		return new WTWFeedListItemModelImpl(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch__WTWFeedListModelImpl_WTWFeedListItemModelImpl(WTWFeedListItemModelImpl self,
			FeedItem mFeedItem, Object mIndex, String mTitle, FeedContentType mContentType,
			FeedListItemSelectionDelegate mSelectionDelegate, Object mEnabled, IModelChangeListener mPageDataProvider)
	{
		// Null arguments become defaults. For example, (index null, title null, enabled null)
		// becomes (-1, "", false).
		boolean enabled = haxe.lang.Runtime.eq(mEnabled, null) ? false : haxe.lang.Runtime.toBool(mEnabled);
		String title = mTitle == null ? "" : mTitle;
		FeedListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(self, mFeedItem,
				haxe.lang.Runtime.eq(mIndex, null) ? -1 : haxe.lang.Runtime.toInt(mIndex), title, mContentType,
				mSelectionDelegate, enabled, mPageDataProvider);
	}
	
	/**
	 * Returns a Closure so that dynamic lookups of createChildListModel reach this override and
	 * not the base one.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (field.equals("createChildListModel"))
		{
			return new Closure(this, "createChildListModel");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public FeedListModel createChildListModel(String name, FeedContentType contentType, Array<FeedItem> pendingDynamicFilters, String searchTerm)
	{
		// Uses the WTW timeout from QueryTimeouts instead of the default query timeouts.
		QueryProperties properties = QueryProperties.createCustomTimeoutQueryProperties(QueryTimeouts.get(QueryTimeoutValue.WTW_QUERY_TIMEOUT), true, 300);
		properties.maxItemsToFetch = MAX_NUMBER_OF_ITEMS_PER_REQUEST;
		// Query interval 6, hideIfEmpty false, hideTitle false. The null prefetching and focus
		// arguments become false in the ctor function.
		return new WTWInnerFeedListModelImpl(name, properties, 6, contentType, false, false, null, null, pendingDynamicFilters, searchTerm);
	}
}
