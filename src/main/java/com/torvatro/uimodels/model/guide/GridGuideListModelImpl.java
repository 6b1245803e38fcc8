/*
 * Runs a grid-style programme guide list whose positions mix channel rows with ad feed items,
 * using an AdMapper to translate between list positions and channel indexes. onCreateMinder binds
 * the model to the current device and picks a station-id-resolve or count-offset minder, and
 * mutateRequest writes the focusable time window into the matching request template.
 * onCreateListItem and getItem turn results into channel or ad items, while getCount and
 * remapChannelPosition report positions through the mapper. start builds the ad mapping once
 * channel data is ready, and filter, search and channel-select events reset it first. mDevice,
 * mChannelModel, mAdMapper and mAdModel are shared by all these paths.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.GridRow;
import com.torvatro.core.trio.GridRowSearch;
import com.torvatro.core.trio.GuideRowSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemModelInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ad.AdMapper;
import com.torvatro.uimodels.model.ad.AdModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

/**
 * Guide list model that places ads between channel rows; with no ad mapper, list positions and
 * channel indexes are the same numbers.
 */
public class GridGuideListModelImpl extends GuideListModelImpl
{
	public static Object __meta__;

	/**
	 * Ad frequency handed to the ad mapper when the ad mapping is created.
	 */
	public static int AD_FREQUENCY;

	/**
	 * Log tag for every log call in this class, also handed to both minders.
	 */
	public static String TAG;

	/**
	 * Translates between list positions (channels plus ads) and channel indexes. It stays null
	 * when the device was null at construction, and every use is guarded except the ad branch of
	 * getItem.
	 */
	public AdMapper mAdMapper;
	/**
	 * Banner ad source, read only by setAdBannerModelListener.
	 */
	public AdModel mAdModel;

	/**
	 * Marks the three minder and ad factory methods as test_overridable in __meta__, which is read
	 * at runtime by field name, and sets the two constants.
	 */
	static
	{
		// Haxe field metadata, looked up at runtime by field name
		DynamicObject stationIdResolveMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
				new String[0], new double[0]);
		DynamicObject countOffsetMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
				new String[0], new double[0]);
		DynamicObject adListItemMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
				new String[0], new double[0]);
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"createGuideAdListItemModel",
				"createGuideCountOffsetMinder", "createGuideStationIdResolveMinder"},
				new Object[]{adListItemMeta, countOffsetMeta, stationIdResolveMeta}, new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
		AD_FREQUENCY = 8;
		TAG = "GridGuideListItemModelImpl";
	}

	/**
	 * The superclass is built empty, and all real setup, parent included, runs in the static ctor
	 * helper.
	 */
	public GridGuideListModelImpl(ChannelModelInternal channelModel, GuideModelImpl guideModel, IGuideTimeConstants constants)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_guide_GridGuideListModelImpl(this, channelModel, guideModel, constants);
	}

	/**
	 * Builds an instance with no setup for reflective creation; every field stays null.
	 */
	public GridGuideListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * Reflective factory; args must hold the channel model, guide model and time constants in that
	 * order.
	 */
	public static Object __hx_create(Array args)
	{
		return new GridGuideListModelImpl((ChannelModelInternal) args.__get(0), (GuideModelImpl) args.__get(1),
				(IGuideTimeConstants) args.__get(2));
	}

	public static Object __hx_createEmpty()
	{
		return new GridGuideListModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Parent init runs first because it sets mDevice, which the ad manager lookups below depend
	 * on.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GridGuideListModelImpl(GridGuideListModelImpl self,
			ChannelModelInternal channelModel, GuideModelImpl guideModel, IGuideTimeConstants constants)
	{
		GuideListModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideListModelImpl(self, channelModel, guideModel, constants);
		// Without a device, both ad fields stay null and the model acts as a plain guide list.
		if (self.mDevice != null)
		{
			self.mAdMapper = self.mDevice.getAdManager().getGuideAdMapper();
			self.mAdModel = self.mDevice.getAdManager().getGuideBannerAdModel();
		}
	}

	/**
	 * Name-based lookup: methods come back as closures bound to this, the two ad fields by value,
	 * and any other name goes to the parent.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "setSelectedIndex":
				return new Closure(this, "setSelectedIndex");
			case "mAdMapper":
				return mAdMapper;
			case "onCreateListItem":
				return new Closure(this, "onCreateListItem");
			case "setAdBannerModelListener":
				return new Closure(this, "setAdBannerModelListener");
			case "onChannelSearchFired":
				return new Closure(this, "onChannelSearchFired");
			case "onCurrentCategoryFilter":
				return new Closure(this, "onCurrentCategoryFilter");
			case "onCreateMinder":
				return new Closure(this, "onCreateMinder");
			case "useMinder":
				return new Closure(this, "useMinder");
			case "mutateRequest":
				return new Closure(this, "mutateRequest");
			case "createGuideStationIdResolveMinder":
				return new Closure(this, "createGuideStationIdResolveMinder");
			case "createGuideAdListItemModel":
				return new Closure(this, "createGuideAdListItemModel");
			case "getItem":
				return new Closure(this, "getItem");
			case "start":
				return new Closure(this, "start");
			case "createGuideCountOffsetMinder":
				return new Closure(this, "createGuideCountOffsetMinder");
			case "onChannelToSelectDetected":
				return new Closure(this, "onChannelToSelectDetected");
			case "remapChannelPosition":
				return new Closure(this, "remapChannelPosition");
			case "mAdModel":
				return mAdModel;
			case "getCount":
				return new Closure(this, "getCount");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	/**
	 * Adds this class's two instance fields before the parent appends its own.
	 */
	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mAdModel");
		fields.push("mAdMapper");
		super.__hx_getFields(fields);
	}

	/**
	 * The three factory methods are called directly with unpacked args (FeedItem and int index, or
	 * a template); the other overrides go through slowCallField.
	 */
	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "remapChannelPosition":
			case "onCreateListItem":
			case "setAdBannerModelListener":
			case "onCurrentCategoryFilter":
			case "mutateRequest":
			case "useMinder":
			case "getItem":
			case "setSelectedIndex":
			case "start":
			case "onChannelSearchFired":
			case "getCount":
			case "onCreateMinder":
			case "onChannelToSelectDetected":
				return haxe.lang.Runtime.slowCallField(this, field, args);
			case "createGuideStationIdResolveMinder":
				return createGuideStationIdResolveMinder();
			case "createGuideAdListItemModel":
				return createGuideAdListItemModel((FeedItem) args.__get(0), haxe.lang.Runtime.toInt(args.__get(1)));
			case "createGuideCountOffsetMinder":
				return createGuideCountOffsetMinder((ITrioObject) args.__get(0));
			default:
				break;
		}
		return super.__hx_invokeField(field, args);
	}

	/**
	 * The cast throws ClassCastException if the value has the wrong type.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mAdModel":
				mAdModel = (AdModel) value;
				return value;
			case "mAdMapper":
				mAdMapper = (AdMapper) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	/**
	 * When the current device differs from the cached one, listeners move from the old device and
	 * channel model to the new ones before a minder is chosen. Removing first keeps the old device
	 * from still notifying this model.
	 */
	@Override
	public IResultSetMinder onCreateMinder()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (mDevice != device)
		{
			if (mDevice != null)
			{
				mDevice.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.TUNER_STATE, this);
				if (mDevice instanceof DeviceImpl)
				{
					((DeviceImpl) mDevice).getDeviceGlobalData().getParentalControlSettingsModel().removeResponseListener(this);
				}
			}
			if (mChannelModel != null)
			{
				mChannelModel.removeListener(this);
			}
			mDevice = device;
			if (mDevice != null)
			{
				mDevice.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.TUNER_STATE, this);
				if (mDevice instanceof DeviceImpl)
				{
					((DeviceImpl) mDevice).getDeviceGlobalData().getParentalControlSettingsModel().addResponseListener(this);
				}
			}
			if (mDevice != null)
			{
				// The channel model is replaced only for a non-null device; with a null device the
				// old channel model is registered again.
				mChannelModel = mDevice.getChannelModelInternal();
			}
			if (mChannelModel != null)
			{
				mChannelModel.addListener(this);
			}

		}

		// Uses the same condition as mutateRequest, so the minder and the template type it sends
		// always agree.
		if (mDevice != null)
		{
			// by the way, we have device here, so do device specific stuff
			if (mDevice.isUdfBasedPgdSupported() && RuntimeValues.getBool(RuntimeValueEnum.ENABLE_NEW_GUIDE_API_REMOVE_IN_IPTV_9558, null, null))
			{
				return createGuideStationIdResolveMinder();
			}
			else
			{
				// The request spans the focusable window, passed end first then start, with the
				// guide channel filter and current category filter.
				return createGuideCountOffsetMinder(CommonRequestBuilder.getUnfilteredChannelProgramsRequest(new Id(haxe.lang.Runtime.toString(mDevice.getBodyId())), guideTimes.focusableEnd, guideTimes.focusableStart, mChannelModel.getGuideChannelFilter(), mGuideModel.getCurrentCategoryFilterType(), mDevice.supportsLocalRecordings(), mDevice.getSettingsModel().restrictToOnlyEntitledChannels()));
			}
		}
		else
		{
			// With no device, an internal error is reported and no minder is returned.
			notifyError(ModelErrorImpl.create(TrioError.create(ErrorCode.INTERNAL_ERROR, "Device is null")));
			return null;
		}
	}

	/**
	 * Tells the parent to load through the minder from onCreateMinder.
	 */
	@Override
	public boolean useMinder()
	{
		return true;
	}

	/**
	 * Reads mDevice's body id, so it needs a non-null device; onCreateMinder calls it only after
	 * checking.
	 */
	public IResultSetMinder createGuideStationIdResolveMinder()
	{
		return new GuideStationIdResolveMinder(mAdMapper, TAG, new Id(haxe.lang.Runtime.toString(mDevice.getBodyId())), mChannelModel, this);
	}
	
	/**
	 * Wraps the given request template with the grid-row search timeout and passes this model and
	 * the ad mapper to the minder.
	 */
	public IResultSetMinder createGuideCountOffsetMinder(ITrioObject template)
	{
		QueryProperties qp = new QueryProperties(true, 0, QueryTimeoutValue.GRIDROW_SEARCH);
		GuideCountOffsetMinder countOffsetMinder = new GuideCountOffsetMinder(mAdMapper, template, null, null, TAG, qp, this, null);

		return countOffsetMinder;
	}

	/**
	 * The index is a list position, ads included. Grid rows become channel items only when their
	 * channel matches the channel model's entry, feed items become ad items, and anything else is
	 * logged; every path that builds no item returns null.
	 */
	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		if (item instanceof GridRow)
		{
			int actualChannelIndex;
			GridRow gridRow = (GridRow) item;
			if (mAdMapper != null)
			{
				// Maps the list position to the channel index in the channel model.
				actualChannelIndex = mAdMapper.getItemIndexByPosition(index);
			}
			else
			{
				actualChannelIndex = index;
			}

			// -1 means the position holds no channel in the ad map; this is reported through an
			// assertion before the lookup goes on.
			if (actualChannelIndex == -1)
			{
				Asserts.INTERNAL_fail(false, false, "idx != -1", "Trying to get Item index, that doesn't exist in ad map",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.guide.GridGuideListModelImpl",
						"GridGuideListModelImpl.hx", "onCreateListItem"}, new String[]{"lineNumber"},
						new double[]{311.0}));
			}
			ChannelItemModelImpl channelItem =
				(ChannelItemModelImpl) mChannelModel.getChannelItemModel(actualChannelIndex);

			if (channelItem != null)
			{
				// An audit call comes before each field read here, so each read is recorded by the
				// descriptor.
				gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
				boolean hasGridRowChannel = gridRow.mFields.get(116) != null;
				boolean areChannelsEqual = false;
				if (hasGridRowChannel)
				{
					Channel channel = channelItem.getChannel();
					gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
					areChannelsEqual = MdoUtil.areChannelsEqual(channel, (Channel) gridRow.mFields.get(116));
				}

				// A row is shown only when both channels exist and are equal, so programmes never
				// appear under a different channel.
				if (hasGridRowChannel && areChannelsEqual)
				{
					return createGuideListItemModelImpl(this, mChannelModel, channelItem, gridRow, mDvrGmtOffset, index);
				}
				else
				{
					haxe.lang.Runtime.callField(Logger.get(), "log",
							new Array(new Object[]{LogLevel.ERROR, TAG, "ChannelModel and GuideListModel channels are out of sync"}));
					haxe.lang.Runtime.callField(Logger.get(), "log",
							new Array(new Object[]{LogLevel.ERROR, TAG, "ChannelModel contains: " + channelItem.toString()}));

					// Builds "id (number, sourceId, sourceType)" from the row's channel, or leaves
					// "NULL" when the row has none.
					String gridRowChannelDesc = "NULL";
					gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
					if (gridRow.mFields.get(116) != null)
					{
						gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
						Object channelId = ((Channel) gridRow.mFields.get(116)).mFields.get(154);
						Id id = channelId == null ? null : (Id) channelId;
						gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
						Object channelNumber = ((Channel) gridRow.mFields.get(116)).mFields.get(185);
						ChannelNumber number = channelNumber == null ? null : (ChannelNumber) channelNumber;
						gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
						Object channelSourceId = ((Channel) gridRow.mFields.get(116)).mFields.get(188);
						Id sourceId = channelSourceId == null ? null : (Id) channelSourceId;
						gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
						Object channelSourceType = ((Channel) gridRow.mFields.get(116)).mFields.get(187);
						ChannelSourceType sourceType = channelSourceType == null ? null : (ChannelSourceType) channelSourceType;
						gridRowChannelDesc = Std.string(id) + " (" + Std.string(number) + ", " + Std.string(sourceId) + ", " + Std.string(sourceType) + ")";
					}

					haxe.lang.Runtime.callField(Logger.get(), "log",
							new Array(new Object[]{LogLevel.ERROR, TAG, "GuideListModel got: " + gridRowChannelDesc}));

					// Loading stops after a mismatch because the two channel lists no longer line
					// up.
					stop();
				}
			}
			else
			{
				haxe.lang.Runtime.callField(Logger.get(), "log",
						new Array(new Object[]{LogLevel.ERROR, TAG, "channel is missing!!!!"}));
				// A null channel item at the mapped index also stops loading.
				stop();
			}
		}
		else if (item instanceof FeedItem)
		{
			return createGuideAdListItemModel((FeedItem) item, index);
		}
		else
		{
			// Logs the unexpected response along with its JSON for diagnosis.
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.ERROR, TAG, "Invalid respond from GridRowSearch"}));
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.ERROR, TAG, "GridRowSearch response json: " + ((ITrioObject) item).toJsonString(null)}));
		}
		return null;
	}
	
	/**
	 * Builds the ad item with this model's channel model, DVR GMT offset and ad mapper; the index
	 * is the list position.
	 */
	public GuideAdListItemModelImpl createGuideAdListItemModel(FeedItem item, int index)
	{
		return new GuideAdListItemModelImpl(this, mChannelModel, item, mDvrGmtOffset, index, mAdMapper);
	}

	/**
	 * @return Count number items in the model.
	 */
	@Override
	public int getCount()
	{
		if (mAdMapper != null)
		{
			return mAdMapper.getCount();
		}

		return super.getCount();
	}

	/**
	 * Gets an already loaded item without a user request. Only when none exists, the user asked,
	 * and the index is below getCount is a placeholder built.
	 */
	@Override
	public ListItemModelInternal getItem(int index, boolean userRequest)
	{
		ListItemModelInternal result = super.getItem(index, false);

		if ( index < getCount() && userRequest && result == null )
		{
			int actualPositionInModel;
			// A mapper that is not ready leaves positions unchanged, so every non-negative index
			// is treated as a channel.
			if (mAdMapper != null && mAdMapper.isReady())
			{
				actualPositionInModel = mAdMapper.getItemIndexByPosition(index);
			}
			else
			{
				actualPositionInModel = index;
			}

			ListItemModelInternal adItem;
			// A non-negative mapped index gives an empty row for that channel; a negative one
			// means the position is an ad slot, filled from the mapper's feed item there.
			if ( actualPositionInModel >= 0 )
			{
				adItem = new EmptyGuideListItemModelImpl((ChannelItemModelImpl) mChannelModel.getChannelItemModel(actualPositionInModel));
			}
			else
			{
				adItem = createGuideAdListItemModel(mAdMapper.getAdItemByPosition(index), index);
			}

			result = adItem;
		}
		return result;
	}

	/**
	 * Remap model index to logical position.
	 * @param position model index we want to remap.
	 * @return remaped position.
	 */
	@Override
	public int remapChannelPosition(int position)
	{
		if (mAdMapper != null)
		{
			return mAdMapper.getPositionByItemIndex(position);
		}
		return position;
	}

	@Override
	public void mutateRequest(ITrioObject template, int xRes, int yRes)
	{
		// The template must match the minder built in onCreateMinder: GuideRowSearch for the
		// station-id path, GridRowSearch otherwise.
		if (mDevice.isUdfBasedPgdSupported() && RuntimeValues.getBool(RuntimeValueEnum.ENABLE_NEW_GUIDE_API_REMOVE_IN_IPTV_9558, null, null))
		{
			if (!(template instanceof GuideRowSearch))
			{
				Asserts.INTERNAL_fail(false, false, "Std.is(template, GuideRowSearch)", "Template must be GuideRowSearch",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.guide.GridGuideListModelImpl",
						"GridGuideListModelImpl.hx", "mutateRequest"}, new String[]{"lineNumber"}, new double[]{251.0}));
			}

			GuideRowSearch guideRowTemplate = (GuideRowSearch) template;

			// The focusable start and end times become Date values; each field is audited before
			// it is set.
			Date start = Date.fromTime(guideTimes.focusableStart);
			guideRowTemplate.mDescriptor.auditSetValue(1270, start);
			guideRowTemplate.mFields.set(1270, start);
			Date end = Date.fromTime(guideTimes.focusableEnd);
			guideRowTemplate.mDescriptor.auditSetValue(1269, end);
			guideRowTemplate.mFields.set(1269, end);
		}
		else
		{
			if (!(template instanceof GridRowSearch))
			{
				Asserts.INTERNAL_fail(false, false, "Std.is(template, GridRowSearch)", "Template must be GridRowSearch",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.guide.GridGuideListModelImpl",
						"GridGuideListModelImpl.hx", "mutateRequest"}, new String[]{"lineNumber"}, new double[]{260.0}));
			}

			GridRowSearch gridTemplate = (GridRowSearch) template;

			// The same window is written into the GridRowSearch fields, end first.
			Date end = Date.fromTime(guideTimes.focusableEnd);
			gridTemplate.mDescriptor.auditSetValue(560, end);
			gridTemplate.mFields.set(560, end);
			Date start = Date.fromTime(guideTimes.focusableStart);
			gridTemplate.mDescriptor.auditSetValue(563, start);
			gridTemplate.mFields.set(563, start);
		}
	}

	/**
	 * Holds mMutex across the feed-visit log and the parent selection, so the ad lookup and the
	 * selection change together.
	 */
	@Override
	public void setSelectedIndex(int index)
	{
		mMutex.acquire();
		if (mAdMapper != null)
		{
			boolean isReady = mAdMapper.isReady();
			// Only a ready mapper with an ad at this position logs a feed visit, with the current
			// screen name, feed name and feed id.
			if (isReady)
			{
				FeedItem feedItem = mAdMapper.getAdItemByPosition(index);
				if (feedItem != null )
				{
					String screenName = ModelFactory.getScreenTransitionModel().getCurrentScreenName();
					feedItem.mDescriptor.auditGetValue(367, feedItem.mHasCalled.exists(367), feedItem.mFields.exists(367));
					String feedName = haxe.lang.Runtime.toString(feedItem.mFields.get(367));
					feedItem.mDescriptor.auditGetValue(368, feedItem.mHasCalled.exists(368), feedItem.mFields.exists(368));
					Id feedId = (Id) feedItem.mFields.get(368);
					ArmLog.get().logFeedVisit(screenName, feedName.toString(), feedId.toString(), 0, null);
				}
			}
		}
		super.setSelectedIndex(index);
		mMutex.release();

	}

	/**
	 * A null listener gets no callback. keepAd chooses the last received banner over the next one,
	 * and a null ad model or item gives the listener null.
	 */
	@Override
	public void setAdBannerModelListener(IAdBannerModelListener listener, boolean keepAd)
	{
		if (listener != null)
		{
			FeedItem adBannerModel = null;
			if (mAdModel == null)
			{
				adBannerModel = null;
			}
			else if (keepAd)
			{
				adBannerModel = mAdModel.getLastReceivedItem();
			}
			else
			{
				adBannerModel = mAdModel.getNextReceivedItem();
			}

			listener.onAdBannerModelReady(adBannerModel != null ? new AdBannerModelImpl(adBannerModel) : null);
		}
	}

	@Override
	public void onCurrentCategoryFilter(GuideCategoryFilterType filter)
	{
		// Any filter other than ALL resets the ad mapping, since the filtered channel list no
		// longer matches it.
		if (filter != GuideCategoryFilterType.ALL && mAdMapper != null)
		{
			mAdMapper.resetAdMapping();
		}

		super.onCurrentCategoryFilter(filter);
	}

	@Override
	public void onChannelSearchFired()
	{
		// A channel search resets the mapping before the parent handles it.
		if (mAdMapper != null)
		{
			mAdMapper.resetAdMapping();
		}
		super.onChannelSearchFired();

	}

	@Override
	public void onChannelToSelectDetected()
	{
		// Resets when a channel is waiting to be selected, or when the mapping was built for a
		// different channel count than the model now has.
		if ( mAdMapper != null &&
			 (mChannelToSelect != null ||
			mAdMapper.getInitialElementsCount() != mChannelModel.getChannelCount()))
		{
			mAdMapper.resetAdMapping();
		}

		super.onChannelToSelectDetected();
	}

	@Override
	public void start()
	{
		// The mapping is built once channel data is ready and the mapper exists but is not yet
		// ready.
		if ( mChannelModel.isChannelDataReady() && mAdMapper != null && !mAdMapper.isReady())
		{
			// Keeps the last initial index while the channel count exceeds it, else starts at 0;
			// e.g. 50 channels and last index 20 gives 20, 10 channels gives 0.
			int startIndex = super.getCount() > mAdMapper.getLastInitialIndex() ? mAdMapper.getLastInitialIndex() : 0;
			// A pending channel to select overrides this with its own position, so that channel
			// keeps its place when ads are inserted.
			int positionToKeep = mChannelToSelect == null ? startIndex : haxe.lang.Runtime.toInt(((ChannelItemModelImpl) mChannelToSelect).getPosition());
			mAdMapper.createAdMapping(super.getCount(), positionToKeep, AD_FREQUENCY);
		}
		// The parent starts loading only after the mapping exists, so counts and positions already
		// include ads.
		super.start();

	}
}
