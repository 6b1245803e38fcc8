/*
 * Guide channel row model for an advertisement feed item. Construction reads the call sign,
 * description and short description from the feed item's ad details. It also builds an
 * AdActionListModelProvider from the same feed item, and action lists and listener wiring are
 * delegated to that provider. The content view model, the identifier and the logo URL all come
 * from the stored feed item, and the model reports itself as entitled unconditionally.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.trio.AdFeedItemDetails;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.Id;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.FeedContentViewModelImpl;
import com.torvatro.uimodels.model.home.IUiActionListener;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Type;

public class AdChannelItemModelImpl extends ChannelItemModelImpl
{
	public AdChannelItemModelImpl(FeedItem feedItem, Channel channel)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_guide_AdChannelItemModelImpl(this, feedItem, channel);
	}

	public AdChannelItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new AdChannelItemModelImpl((FeedItem) args.__get(0), (Channel) args.__get(1));
	}

	public static Object __hx_createEmpty()
	{
		return new AdChannelItemModelImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_guide_AdChannelItemModelImpl(AdChannelItemModelImpl self, FeedItem feedItem, Channel channel)
	{
		// mFeedItem and the provider are set before the base initializer runs, and mChannel after
		// it, so the field ends up holding the channel passed in here.
		self.mFeedItem = feedItem;
		self.mActionListModelProvider = new AdActionListModelProvider(feedItem);

		// 1214: feed item details
		feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
		// Only ad details are accepted. The values under keys 20, 134 and 472 become call sign,
		// description and short description, and a missing value is stored as an empty string
		// rather than null.
		if ((feedItem.mFields.get(1214) instanceof AdFeedItemDetails))
		{
			feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
			AdFeedItemDetails details = ((AdFeedItemDetails) feedItem.mFields.get(1214));
			Object callSign = details.mFields.get(20);
			self.mChannelCallSign = ((callSign == null) ? "" : haxe.lang.Runtime.toString(callSign));

			Object description = details.mFields.get(134);
			self.mDescription = ((description == null) ? "" : haxe.lang.Runtime.toString(description));

			Object shortDescription = details.mFields.get(472);
			self.mShortDescription = ((shortDescription == null) ? "" : haxe.lang.Runtime.toString(shortDescription));

		}
		else
		{
			// Any other details type is reported through Asserts with its class name, and the
			// three text fields are not assigned here.
			FeedItem fi = self.mFeedItem;
			fi.mDescriptor.auditGetValue(1214, fi.mHasCalled.exists(1214), fi.mFields.exists(1214));
			Asserts.INTERNAL_fail(true, false, "false", "Unsupported FeedItem details type: " + Type.getClassName(Type.getClass((FeedItemDetails) fi.mFields.get(1214)))
			, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.guide.AdChannelItemModelImpl", "AdChannelItemModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{41.0}));
		}

		ChannelItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_channel_ChannelItemModelImpl(self, null, null, null);
		self.mChannel = channel;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// These names resolve to this class's two fields or to closures bound to its overrides;
		// the rest go to super.
		switch (field) {
			case "mActionListModelProvider":
				return mActionListModelProvider;
			case "createContentViewModel":
				return new Closure(this, "createContentViewModel");
			case "getChannelLogoUrl":
				return new Closure(this, "getChannelLogoUrl");
			case "setActionListener":
				return new Closure(this, "setActionListener");
			case "mFeedItem":
				return mFeedItem;
			case "getActionListModel":
				return new Closure(this, "getActionListModel");
			case "getChannelItemModelIdentifier":
				return new Closure(this, "getChannelItemModelIdentifier");
			case "isEntitled":
				return new Closure(this, "isEntitled");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> fields)
	{
		// Adds the two fields this class declares ahead of the base's list.
		fields.push("mActionListModelProvider");
		fields.push("mFeedItem");
		super.__hx_getFields(fields);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field) {
			case "mFeedItem":
				mFeedItem = (FeedItem) value;
				return value;
			case "mActionListModelProvider":
				mActionListModelProvider = (AdActionListModelProvider) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	public FeedItem mFeedItem;
		public AdActionListModelProvider mActionListModelProvider;

		/**
		 * Ignores the requested detail level and builds a new feed content view model on every
		 * call.
		 */
		public ContentViewModel createContentViewModel(ContentDetailLevel desiredContentDetailLevel)
	{
		return new FeedContentViewModelImpl(this.mFeedItem);
	}

		public ActionListModel getActionListModel()
	{
		// Fetched again from the provider on each call, and the result is also stored in the
		// inherited mActionListModel field.
		this.mActionListModel = this.mActionListModelProvider.getActionListModel();
		return this.mActionListModel;
	}

	
	public String getChannelItemModelIdentifier()
	{
		FeedItem feedItem = this.mFeedItem;
		// The identifier is the Id stored under key 368 of the feed item, rendered with toString.
		feedItem.mDescriptor.auditGetValue(368, feedItem.mHasCalled.exists(368), feedItem.mFields.exists(368));
		return ((Id) feedItem.mFields.get(368)).toString();
	}

	
	public String getChannelLogoUrl(int width, int height)
	{
		// Built once and cached, so size arguments after the first call are ignored. Example: a
		// first call at 200x100 builds the URL, and a later call at 400x200 returns that same URL.
		if ((this.mChannelLogoUrl == null))
		{
			this.mChannelLogoUrl = ImageUtils.buildContentImageUrl(width, height, ImageUrlType.SHOWCASE_BANNER, this.mFeedItem, CurrentDevice.get(), null);
		}
		return this.mChannelLogoUrl;
	}

	
	public boolean isEntitled()
	{
		// Ad channels report entitlement without any check.
		return true;
	}

	
	public void setActionListener(IUiActionListener actionListener)
	{
		// Forwarded to the same provider that supplies getActionListModel's result.
		this.mActionListModelProvider.setActionListener(actionListener);
	}



}
