/*
 * Wraps one ad feed item as the guide's banner. The image URL is built from the item as a showcase
 * banner for the current device. Actions and the action listener go to an
 * AdActionListModelProvider built from the same item. Impressions and highlights are logged as
 * named events that carry the current screen name and the item's feed name and id.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.Id;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.FeedContentViewModelImpl;
import com.torvatro.uimodels.model.home.IUiActionListener;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The guide's banner ad: one ad feed item, its banner image, its actions, and the impression
 * and highlight logging of the item.
 */
public class AdBannerModelImpl extends HxObject implements AdBannerModel
{
	/**
	 * Leaves both fields null. __hx_createEmpty uses this path, so a caller must run the
	 * constructor body before any other method.
	 */
	public AdBannerModelImpl(EmptyObject empty)
	{
	}

	public AdBannerModelImpl(FeedItem feedItem)
	{
		AdBannerModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_AdBannerModelImpl(this, feedItem);
	}

	public static Object __hx_createEmpty()
	{
		return new AdBannerModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// The feed item is expected as the first element of arr.
		return new AdBannerModelImpl((FeedItem) arr.__get(0));
	}

	/**
	 * Stores the item and builds the action provider from that same item, so the image, actions
	 * and logging all describe one ad.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_guide_AdBannerModelImpl(AdBannerModelImpl __hx_this, FeedItem feedItem)
	{
		__hx_this.mFeedItem = feedItem;
		__hx_this.mActionListModelProvider = new AdActionListModelProvider(feedItem);
	}

	public FeedItem mFeedItem;

	public AdActionListModelProvider mActionListModelProvider;

	@Override public String getImageUrl(int width, int height)
	{
		return ImageUtils.buildContentImageUrl(width, height, ImageUrlType.SHOWCASE_BANNER, this.mFeedItem, CurrentDevice.get(), null);
	}

	@Override public void setActionListener(IUiActionListener actionListener)
	{
		this.mActionListModelProvider.setActionListener(actionListener);
	}

	@Override public ActionListModel getActionListModel()
	{
		return this.mActionListModelProvider.getActionListModel();
	}

	@Override public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		// The detail level plays no part: each call builds a new view model over the stored feed
		// item.
		return new FeedContentViewModelImpl(this.mFeedItem);
	}

	/**
	 * Each field read is preceded by its auditGetValue call. A missing feed name or id is logged
	 * as null rather than failing.
	 */
	public void logItem(String eventName)
	{
		// 367: feed name, 368: feed item id
		this.mFeedItem.mDescriptor.auditGetValue(367, this.mFeedItem.mHasCalled.exists(367), this.mFeedItem.mFields.exists(367));
		Object feedName = this.mFeedItem.mFields.get(367);
		this.mFeedItem.mDescriptor.auditGetValue(368, this.mFeedItem.mHasCalled.exists(368), this.mFeedItem.mFields.exists(368));
		Id feedItemId = (Id) this.mFeedItem.mFields.get(368);
		// The event data is a flat array of alternating keys and values: screenName, then
		// feedName, then feedItemId, each followed by its value.
		ArmLog.get().logEvent(eventName, new Array<Object>(new Object[]{"screenName", ModelFactory.getScreenTransitionModel().getCurrentScreenName(), "feedName", ( feedName == null ) ? null : haxe.lang.Runtime.toString(feedName), "feedItemId", ( feedItemId == null ) ? null : feedItemId.toString()}));
	}

	@Override public void logItemImpression()
	{
		this.logItem("AdBannerImpression");
	}

	@Override public void logItemHighlighted()
	{
		this.logItem("AdBannerHighlighted");
	}
}
