/*
 * Builds the body of one What to Watch tab. The constructor picks GRID when the entry item's
 * details say LIVE_APP and STRIPS otherwise, and it registers as the filter model's listener. In
 * strip mode, handleStripsListSearchResponse turns each result item into a strip model, destroys
 * the previous strips, reorders the new ones through the filter model and tells the list listener.
 * onFeedSettingsChanged repeats only the reorder and the notification. In grid mode,
 * setupStripModelForLiveTvApp builds the single grid model and getCount is 0 or 1.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.FeedItemResults;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.HydraWTWFeedItemDetails;
import com.torvatro.shared.util.WhatToWatchUtils;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedFilterModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsChangedListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWStripModelList;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWStripModelListImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The feed of one What to Watch tab. Its entry feed item names a feed of strips: a feedItemFind
 * for it gives one HydraWTWStripModelImpl a strip, ordered and filtered by the tab's feed
 * settings. A live-TV-app entry is shown as one grid instead.
 */
public class HydraWTWFeedListModelImpl extends ListModelBaseImpl implements HydraWTWFeedListModel, HydraWTWFeedSettingsChangedListener
{
	/**
	 * Tag for the error log in handleErrorResponse.
	 */
	public static String TAG = "HydraWTWFeedListModelImpl";
	public static int MAX_STRIPS_IN_TAB = 50;

	/**
	 * No fields are set here; with mScreenType and mOrderedStripsList null, getCount falls to the
	 * strip branch and returns 0.
	 */
	public HydraWTWFeedListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public HydraWTWFeedListModelImpl(FeedItem entryFeedItem, HydraWTWFeedFilterModel feedFilterModel, IHydraWTWItemSelectedListener itemSelectedListener,
			HydraWTWModel hydraWTWModel)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWFeedListModelImpl(this, entryFeedItem, feedFilterModel, itemSelectedListener, hydraWTWModel);
	}

	public static Object __hx_createEmpty()
	{
		return new HydraWTWFeedListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments in constructor order: entry item, filter model, item-selected listener, root
		// model.
		return new HydraWTWFeedListModelImpl((FeedItem) arr.__get(0), (HydraWTWFeedFilterModel) arr.__get(1),
				(IHydraWTWItemSelectedListener) arr.__get(2), (HydraWTWModel) arr.__get(3));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWFeedListModelImpl(HydraWTWFeedListModelImpl self, FeedItem entryFeedItem,
			HydraWTWFeedFilterModel feedFilterModel, IHydraWTWItemSelectedListener itemSelectedListener, HydraWTWModel hydraWTWModel)
	{
		// Parent initializer runs before this class's fields are set.
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(self);
		self.mEntryFeedItem = entryFeedItem;
		self.mFeedFilterModel = feedFilterModel;
		self.mItemSelectedListener = itemSelectedListener;
		self.mHydraWTWModel = hydraWTWModel;
		// Read once from the device current at construction; a later device switch does not update
		// it.
		self.mBodyId = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
		// isLiveTvAppFeedItem dereferences its argument, so a null entry item skips it and gives
		// STRIPS.
		self.mScreenType = (entryFeedItem != null && self.isLiveTvAppFeedItem(entryFeedItem)) ? HydraWTWScreenType.GRID : HydraWTWScreenType.STRIPS;
		if (feedFilterModel != null)
		{
			// Without a filter model no settings callbacks arrive and strips stay in result order.
			feedFilterModel.setListener(self);
		}
	}

	public FeedItem mEntryFeedItem;
	public HydraWTWFeedFilterModel mFeedFilterModel;
	public IHydraWTWItemSelectedListener mItemSelectedListener;
	/**
	 * Not set by the constructor; setUiActionListener stores it and pushes it into existing strips
	 * and the grid, and strips built later receive it when created.
	 */
	public IHydraWTWUiActionListener mUiActionListener;
	public HydraWTWModel mHydraWTWModel;
	public Object mBodyId;
	public HydraWTWScreenType mScreenType;
	public IQueryQuestionAnswer mStripsListSearchQuery;
	/**
	 * Owns the strip models: they are destroyed when a new response replaces them.
	 */
	public Array<HydraWTWStripModel> mStripsList;
	/**
	 * What is shown and indexed: built from mStripsList by orderStrips, possibly a filtered and
	 * reordered subset.
	 */
	public HydraWTWStripModelList mOrderedStripsList;
	/**
	 * Set only by setupStripModelForLiveTvApp.
	 */
	public HydraWTWStripModelImpl mGridModel;

	public boolean isLiveTvAppFeedItem(FeedItem feedItem)
	{
		feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
		FeedItemDetails details = (FeedItemDetails) feedItem.mFields.get(1214);
		// Missing details, or details WhatToWatchUtils cannot convert, give false.
		HydraWTWFeedItemDetails hydraDetails = (details == null) ? null : WhatToWatchUtils.getFeedItemDetails(details);
		return hydraDetails != null && hydraDetails.feedItemType == HydraWTWFeedItemType.LIVE_APP;
	}

	/**
	 * The live TV app entry is one grid of the entry feed's own items.
	 */
	public void setupStripModelForLiveTvApp()
	{
		// Forces GRID even when the constructor chose STRIPS.
		this.mScreenType = HydraWTWScreenType.GRID;
		// The grid is a strip model over the entry item itself, with no tab title.
		this.mGridModel = new HydraWTWStripModelImpl(this.mEntryFeedItem, null, this.mItemSelectedListener, this.mUiActionListener);
		this.mGridModel.start();
		// Called right after start, so the listener already sees a count of 1; the grid reports
		// its own items separately.
		this.notifyStripsReady();
	}

	@Override
	public void start()
	{
		// The start work runs on the core thread, not on the caller's.
		CoreThread.transferToCoreThread(new HydraWTWFeedListModelImpl_start_122__Fun(this));
	}

	@Override
	public void stop()
	{
		if (this.mStripsListSearchQuery != null)
		{
			// Nulling the query makes a later call to handleStripsListSearchResponse return early
			// without touching the strips; the strips themselves stay.
			this.mStripsListSearchQuery.destroy();
			this.mStripsListSearchQuery = null;
		}
	}

	@Override
	public void destroy()
	{
		CoreThread.transferToCoreThread(new HydraWTWFeedListModelImpl_destroy_361__Fun(this));
	}

	public void handleStripsListSearchResponse()
	{
		if (this.mStripsListSearchQuery == null)
		{
			return;
		}
		Array<HydraWTWStripModel> strips = new Array<>();
		// A response that is not FeedItemResults leaves strips empty: old strips are still
		// destroyed and the listener is told about 0 items, not given an error.
		if (this.mStripsListSearchQuery.get_response() instanceof FeedItemResults)
		{
			FeedItemResults results = (FeedItemResults) this.mStripsListSearchQuery.get_response();
			results.mDescriptor.auditGetValue(1230, results.mHasCalled.exists(1230), results.mFields.exists(1230));
			Array<FeedItem> items = (Array<FeedItem>) results.mFields.get(1230);
			// The root model's selected tab title is read once per response and given to every
			// strip.
			String tabTitle = (this.mHydraWTWModel == null) ? null : this.mHydraWTWModel.getSelectedTabTitle();
			int i = 0;
			while (items != null && i < items.length)
			{
				strips.push(new HydraWTWStripModelImpl(items.__get(i), tabTitle, this.mItemSelectedListener, this.mUiActionListener));
				i++;
			}
		}
		// Old strips are destroyed only after the new ones are built. mOrderedStripsList still
		// points at them until orderStrips below runs, so the assignment and reorder must follow
		// at once.
		if (this.mStripsList != null)
		{
			int j = 0;
			while (j < this.mStripsList.length)
			{
				this.mStripsList.__get(j).destroy();
				j++;
			}
		}
		this.mStripsList = strips;
		this.orderStrips();
		this.notifyStripsReady();
	}

	public void handleErrorResponse()
	{
		// The query's response text is appended to the log; it is empty when there is no query.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, TAG, "strips feedItemFind failed: "
				+ ((this.mStripsListSearchQuery == null) ? "" : haxe.root.Std.string(this.mStripsListSearchQuery.get_response()))}));
		// The listener gets a fetch error for the range 0 to 0.
		this.onError();
	}

	/**
	 * The shown strips: all of them, or those the feed settings keep, in the settings' order.
	 */
	public void orderStrips()
	{
		// A null strip list is wrapped as an empty list, so the filter model and getCount never
		// see null.
		HydraWTWStripModelList all = new HydraWTWStripModelListImpl((this.mStripsList == null) ? new Array<HydraWTWStripModel>() : this.mStripsList);
		this.mOrderedStripsList = (this.mFeedFilterModel == null) ? all : this.mFeedFilterModel.getOrderedListFromFeedList(all);
	}

	public void notifyStripsReady()
	{
		// Without a listener nothing is reported; otherwise the size change comes before
		// items-ready for the whole range from 0 to getCount().
		if (this.get_listener() != null)
		{
			this.get_listener().onSizeChanged();
			this.get_listener().onItemsReady(0, this.getCount());
		}
	}

	public void onError()
	{
		if (this.get_listener() != null)
		{
			this.get_listener().onItemsFetchError(0, 0);
		}
	}

	@Override
	public void onFeedSettingsChanged()
	{
		// Reorders the strips already held; no new query is made.
		this.orderStrips();
		this.notifyStripsReady();
	}

	@Override
	public int getCount()
	{
		if (this.mScreenType == HydraWTWScreenType.GRID)
		{
			return (this.mGridModel == null) ? 0 : 1;
		}
		return (this.mOrderedStripsList == null) ? 0 : this.mOrderedStripsList.size();
	}

	@Override
	public void setUiActionListener(IHydraWTWUiActionListener uiActionListener)
	{
		this.mUiActionListener = uiActionListener;
		int i = 0;
		while (this.mStripsList != null && i < this.mStripsList.length)
		{
			HydraWTWStripModel strip = this.mStripsList.__get(i);
			i++;
			// Only HydraWTWStripModelImpl instances get the listener; other strip types are left
			// unchanged.
			if (strip instanceof HydraWTWStripModelImpl)
			{
				((HydraWTWStripModelImpl) strip).mUiActionListener = uiActionListener;
			}
		}
		if (this.mGridModel != null)
		{
			this.mGridModel.mUiActionListener = uiActionListener;
		}
	}

	@Override
	public HydraWTWScreenType getScreenType()
	{
		return this.mScreenType;
	}

	@Override
	public HydraWTWStripModel getStripModel(int index)
	{
		// The index is a position in the ordered, shown list; in grid mode that list may be null,
		// so this returns null.
		if (this.mOrderedStripsList == null || index < 0 || index >= this.mOrderedStripsList.size())
		{
			return null;
		}
		return this.mOrderedStripsList.get(index);
	}

	@Override
	public HydraWTWGridModel getGridModel()
	{
		return this.mGridModel;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Lets the two response handlers be fetched by name as Closure objects; other names go to
		// the parent.
		switch (field)
		{
			case "handleStripsListSearchResponse":
			case "handleErrorResponse":
				return new Closure(this, field);
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Runs either handler by name and returns null; other names go to the parent.
		switch (field)
		{
			case "handleStripsListSearchResponse":
				this.handleStripsListSearchResponse();
				return null;
			case "handleErrorResponse":
				this.handleErrorResponse();
				return null;
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
}
