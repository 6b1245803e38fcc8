package com.torvatro.uimodels.model.guide;

import com.torvatro.core.trio.FeedItem;
import com.torvatro.uimodels.model.ad.AdMapper;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * An ad row of the grid guide: the ad feed item at a list position of the ad map, shown as an
 * ad channel (AdChannelItemModelImpl) with no program cells.
 */
public class GuideAdListItemModelImpl extends GuideListItemModelImpl
{
	public GuideAdListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public GuideAdListItemModelImpl(GuideListModelImpl parent, ChannelModelInternal channelModel, FeedItem feedItem, double dvrGmtOffset, int index, AdMapper adMapper)
	{
		super(EmptyObject.EMPTY);
		GuideAdListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideAdListItemModelImpl(this, parent, channelModel, feedItem, dvrGmtOffset, index, adMapper);
	}

	public static Object __hx_createEmpty()
	{
		return new GuideAdListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new GuideAdListItemModelImpl((GuideListModelImpl) arr.__get(0), (ChannelModelInternal) arr.__get(1), (FeedItem) arr.__get(2), haxe.lang.Runtime.toDouble(arr.__get(3)), haxe.lang.Runtime.toInt(arr.__get(4)), (AdMapper) arr.__get(5));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideAdListItemModelImpl(GuideAdListItemModelImpl __hx_this, GuideListModelImpl parent, ChannelModelInternal channelModel, FeedItem feedItem, double dvrGmtOffset, int index, AdMapper adMapper)
	{
		GuideListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideListItemModelImpl(__hx_this, parent, channelModel, ( feedItem == null ) ? null : new AdChannelItemModelImpl(feedItem, null), null, dvrGmtOffset, index);
		__hx_this.mFeedItem = feedItem;
		__hx_this.mAdMapper = adMapper;
	}

	public FeedItem mFeedItem;

	public AdMapper mAdMapper;

	/**
	 * The ad is held whole from the ad map, so the item never needs a fetch.
	 */
	@Override public boolean hasLocalCache()
	{
		return this.mFeedItem != null;
	}
}
