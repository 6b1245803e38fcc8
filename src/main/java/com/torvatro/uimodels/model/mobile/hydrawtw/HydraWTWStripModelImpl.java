/*
 * Reads the strip item's UiAction and FeedItemDetails before running the FeedListModelImpl
 * initializer, because the feed name and content type are its arguments. Every row of the feed
 * becomes a HydraWTWFeedItemModelImpl through onCreateListItem. One object serves as strip, grid
 * and title model; getScreenTitleModel returns this. Modifier captions come from the details'
 * relatedCaptions and their feeds from the action's relatedFeedNames, which are matched by index.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.util.HydraWTWFeedItemDetails;
import com.torvatro.shared.util.HydraWTWUiAction;
import com.torvatro.shared.util.WhatToWatchUtils;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.home.FeedListModelImpl;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One What to Watch strip: the feed named by the strip item's UI action, shown as
 * HydraWTWFeedItemModelImpl items. A strip with related captions offers them as modifiers;
 * choosing one switches the strip to the related feed.
 */
public class HydraWTWStripModelImpl extends FeedListModelImpl implements HydraWTWStripModel, HydraWTWGridModel, HydraWTWTitleModel
{
	public static String STRIP_TAG = "HydraWTWStripModelImpl";
	public static int MAX_VISIBLE_ITEMS_IN_STRIP = 10;
	/**
	 * Grid columns: posters of movie feeds are narrower than the 4x3 images of the others.
	 */
	public static int MOVIE_GRID_SPAN_COUNT = 3;
	/**
	 * Columns for feeds that are not movies.
	 */
	public static int DEFAULT_GRID_SPAN_COUNT = 2;

	/**
	 * No fields are set here; getFeedKey would throw, since mStripFeedItem is null.
	 */
	public HydraWTWStripModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public HydraWTWStripModelImpl(FeedItem stripFeedItem, String tabTitle, IHydraWTWItemSelectedListener itemSelectedListener,
			IHydraWTWUiActionListener uiActionListener)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWStripModelImpl(this, stripFeedItem, tabTitle, itemSelectedListener, uiActionListener);
	}

	public static Object __hx_createEmpty()
	{
		return new HydraWTWStripModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments in constructor order: strip item, tab title (converted to string),
		// item-selected listener, UI action listener.
		return new HydraWTWStripModelImpl((FeedItem) arr.__get(0), haxe.lang.Runtime.toString(arr.__get(1)),
				(IHydraWTWItemSelectedListener) arr.__get(2), (IHydraWTWUiActionListener) arr.__get(3));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWStripModelImpl(HydraWTWStripModelImpl self, FeedItem stripFeedItem,
			String tabTitle, IHydraWTWItemSelectedListener itemSelectedListener, IHydraWTWUiActionListener uiActionListener)
	{
		stripFeedItem.mDescriptor.auditGetValue(369, stripFeedItem.mHasCalled.exists(369), stripFeedItem.mFields.exists(369));
		UiAction uiAction = (UiAction) stripFeedItem.mFields.get(369);
		// With no action the feed name passed on below is null.
		HydraWTWUiAction action = (uiAction == null) ? null : WhatToWatchUtils.getUiAction(uiAction);
		stripFeedItem.mDescriptor.auditGetValue(1214, stripFeedItem.mHasCalled.exists(1214), stripFeedItem.mFields.exists(1214));
		FeedItemDetails details = (FeedItemDetails) stripFeedItem.mFields.get(1214);
		HydraWTWFeedItemDetails stripDetails = (details == null) ? null : WhatToWatchUtils.getFeedItemDetails(details);
		// Only MOVIE details give a content type; LIVE_APP, SERIES or missing details pass null.
		FeedContentType contentType = (stripDetails != null && stripDetails.feedItemType == HydraWTWFeedItemType.MOVIE) ? FeedContentType.MOVIE : null;
		// Queries are remote and cacheable for five minutes; the remaining arguments are null.
		FeedListModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListModelImpl(self, (action == null) ? null : action.feedName,
				QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY, null, contentType, null, null, null, null, null, null, null);
		self.mStripFeedItem = stripFeedItem;
		self.mUiAction = uiAction;
		self.mHydraUiAction = action;
		self.mStripDetails = stripDetails;
		self.mTabTitle = tabTitle;
		self.mItemSelectedListener = itemSelectedListener;
		self.mUiActionListener = uiActionListener;
		// 0 stands for the action's own feedName. Because setStripModifier looks names up in
		// relatedFeedNames, switching from 1 back to 0 loads relatedFeedNames[0], while
		// setStripModifier(0) on a fresh strip returns early.
		self.mStripModifier = 0;
	}

	public FeedItem mStripFeedItem;
	public UiAction mUiAction;
	public HydraWTWUiAction mHydraUiAction;
	public HydraWTWFeedItemDetails mStripDetails;
	public String mTabTitle;
	public IHydraWTWItemSelectedListener mItemSelectedListener;
	public IHydraWTWUiActionListener mUiActionListener;
	public int mStripModifier;

	@Override
	public void start()
	{
		super.start();
		// The parent start runs first; this class's extra work then runs on the core thread.
		CoreThread.transferToCoreThread(new HydraWTWStripModelImpl_start_268__Fun(this));
	}

	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		// The row must be a FeedItem; the index is passed on unchanged.
		return new HydraWTWFeedItemModelImpl((FeedItem) item, index, this.mItemSelectedListener);
	}

	@Override
	public HydraWTWFeedItemModel getFeedItemModel(int index)
	{
		// The cast holds for rows made by onCreateListItem.
		return (HydraWTWFeedItemModel) this.getItem(index, true);
	}

	@Override
	public int getGridSpanCount()
	{
		// Example: a movie feed gives 3 columns, any other feed 2.
		return this.isFeedContentTypeMovie() ? MOVIE_GRID_SPAN_COUNT : DEFAULT_GRID_SPAN_COUNT;
	}

	@Override
	public void executeStripUiAction()
	{
		// Needs both the listener and the raw UiAction; otherwise nothing happens.
		if (this.mUiActionListener != null && this.mUiAction != null)
		{
			this.mUiActionListener.onStripUiActionSelected(WhatToWatchUtils.getExpandedActionType(this.mUiAction), this);
		}
	}

	@Override
	public String getStripCaption()
	{
		return (this.mStripDetails == null) ? null : this.mStripDetails.caption;
	}

	@Override
	public String getSelectedTabTitle()
	{
		return this.mTabTitle;
	}

	@Override
	public HydraWTWTitleModel getScreenTitleModel()
	{
		return this;
	}

	@Override
	public String getStripExpandedViewCaption()
	{
		return (this.mStripDetails == null) ? null : this.mStripDetails.expandedViewCaption;
	}

	@Override
	public String getStripModifier(int index)
	{
		Array captions = (this.mStripDetails == null) ? null : this.mStripDetails.relatedCaptions;
		// An out-of-range index or missing captions give null; the element is converted to a
		// string.
		return (captions == null || index < 0 || index >= captions.length) ? null : haxe.lang.Runtime.toString(captions.__get(index));
	}

	@Override
	public int getStripModifiersCount()
	{
		Array captions = (this.mStripDetails == null) ? null : this.mStripDetails.relatedCaptions;
		return (captions == null) ? 0 : captions.length;
	}

	/**
	 * The strip item's feed id; the feed settings keep their order and choice under it.
	 */
	@Override
	public String getFeedKey()
	{
		this.mStripFeedItem.mDescriptor.auditGetValue(367, this.mStripFeedItem.mHasCalled.exists(367), this.mStripFeedItem.mFields.exists(367));
		return haxe.lang.Runtime.toString(this.mStripFeedItem.mFields.get(367));
	}

	/**
	 * Switches the strip to the related feed of that modifier and asks for its items.
	 */
	@Override
	public void setStripModifier(int stripModifier)
	{
		Array feedNames = (this.mHydraUiAction == null) ? null : this.mHydraUiAction.relatedFeedNames;
		// Returns without a change when there is no action or no related names, when the index is
		// out of range, or when it equals the current modifier.
		if (feedNames == null || stripModifier < 0 || stripModifier >= feedNames.length || stripModifier == this.mStripModifier)
		{
			return;
		}
		this.mStripModifier = stripModifier;
		// The feed name is set, then the old query is destroyed and reset, and then start queries
		// the new feed; start needs the reset query to exist.
		this.setFeedName(haxe.lang.Runtime.toString(feedNames.__get(stripModifier)));
		this.destroyFeedQuery();
		this.resetQuery();
		this.start();
	}

	@Override
	public int getPreferredStripModifier()
	{
		return this.mStripModifier;
	}

	@Override
	public boolean isFeedContentTypeMovie()
	{
		// mFeedContentType is the content type passed to the parent initializer, so only strips
		// with MOVIE details return true.
		return this.mFeedContentType == FeedContentType.MOVIE;
	}
}
