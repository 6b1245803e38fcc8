package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.shared.util.HydraWTWFeedItemDetails;
import com.torvatro.shared.util.WhatToWatchUtils;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.SeasonInfoImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.home.FeedListItemModelImpl;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One item of a What to Watch strip or grid: a feed item read through its HydraWTW details;
 * selecting it shows its content details to the item-selected listener.
 */
public class HydraWTWFeedItemModelImpl extends FeedListItemModelImpl implements HydraWTWFeedItemModel
{
	public HydraWTWFeedItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public HydraWTWFeedItemModelImpl(FeedItem feedItem, int index, IHydraWTWItemSelectedListener itemSelectedListener)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWFeedItemModelImpl(this, feedItem, index, itemSelectedListener);
	}

	public static Object __hx_createEmpty()
	{
		return new HydraWTWFeedItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new HydraWTWFeedItemModelImpl((FeedItem) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)), (IHydraWTWItemSelectedListener) arr.__get(2));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWFeedItemModelImpl(HydraWTWFeedItemModelImpl self, FeedItem feedItem,
			int index, IHydraWTWItemSelectedListener itemSelectedListener)
	{
		FeedListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(self, feedItem, Integer.valueOf(index), null, null, null, null, null);
		self.mItemSelectedListener = itemSelectedListener;
		feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
		FeedItemDetails details = (FeedItemDetails) feedItem.mFields.get(1214);
		self.mDetails = (details == null) ? null : WhatToWatchUtils.getFeedItemDetails(details);
	}

	public IHydraWTWItemSelectedListener mItemSelectedListener;
	public HydraWTWFeedItemDetails mDetails;

	@Override
	public HydraWTWFeedItemType getItemType()
	{
		return (this.mDetails == null) ? null : this.mDetails.feedItemType;
	}

	@Override
	public String getTitle()
	{
		return (this.mDetails != null && this.mDetails.title != null) ? this.mDetails.title : super.getTitle();
	}

	@Override
	public String getSubTitle()
	{
		return (this.mDetails == null) ? null : this.mDetails.subtitle;
	}

	@Override
	public String getCategoryLabel()
	{
		return (this.getCategoryLabelsCount() > 0) ? this.getCategoryLabelByIndex(0) : null;
	}

	/**
	 * Null unless the details carry a season number.
	 */
	@Override
	public SeasonInfo getSeasonInfo()
	{
		if (this.mDetails == null || this.mDetails.seasonNumber <= 0)
		{
			return null;
		}
		return new SeasonInfoImpl(this.mDetails.seasonNumber, this.mDetails.episodeNumber, 0.0);
	}

	@Override
	public String getImageUrl(int width, int height)
	{
		return this.getImageUrl(width, height, false);
	}

	/**
	 * True when one of the item's categories is the sports-event genre.
	 */
	@Override
	public boolean isSportsEvent()
	{
		Array categories = (this.mDetails == null) ? null : this.mDetails.category;
		int i = 0;
		while (categories != null && i < categories.length)
		{
			Object category = categories.__get(i);
			i++;
			if (category instanceof com.torvatro.core.trio.Category && com.torvatro.shared.util.MdoUtil.isSportsEvent((com.torvatro.core.trio.Category) category))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void select()
	{
		// The item's action goes to the What to Watch listener below, not to the feed list's action
		// listener (which a strip item has none of): only the selection is logged here.
		this.logItemSelectedEvent();
		this.logFeedItemActionEvent();
		if (this.mItemSelectedListener != null)
		{
			ContentViewModel contentModel = this.createContentViewModel(null);
			if (contentModel != null)
			{
				this.mItemSelectedListener.onShowContentDetails(contentModel);
			}
		}
	}
}
