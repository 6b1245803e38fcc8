/*
 * Keeps the guide's time state in guideTimes and its rows in a count-offset query minder over a
 * gridRowSearch. Construction hooks the list to the current device (tuner state and parental
 * controls) and to the channel model, then sets the valid range and the first window. Scrolling
 * and date calls go through changeTimeSlot, which tells the time listener and reruns the query
 * only when the window moved. Channel selection is staged in mChannelToSelect and applied by
 * start(). onDestroy removes the listeners that construction added.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.queryminders.IMutateRequestDelegate;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.GridRow;
import com.torvatro.core.trio.GridRowSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.channel.ChannelViewModel;
import com.torvatro.uimodels.model.option.OptionModel;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

/**
 * The guide list: one row per channel of the channel model, each holding the programs of the
 * focusable time window (a gridRowSearch in a count-offset minder). The view scrolls through
 * time slots of the valid range that IGuideTimeConstants gives; a slot outside the focusable
 * window moves the window and runs the query again.
 */
public class GuideListModelImpl extends ListModelBaseImpl implements GuideListModel, ChannelModelChangeListener, IMutateRequestDelegate, IParentalControlResponseListener, MonitoringQueryModelListener
{
	/**
	 * Used as the log tag and passed to the minder.
	 */
	public static String TAG = "GuideListModelImpl";

	/**
	 * Leaves every field unset, including guideTimes, which most methods read; only
	 * __hx_createEmpty uses this path.
	 */
	public GuideListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public GuideListModelImpl(ChannelModelInternal channelModel, GuideModelImpl guideModel, IGuideTimeConstants constants)
	{
		super(EmptyObject.EMPTY);
		GuideListModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideListModelImpl(this, channelModel, guideModel, constants);
	}

	public static Object __hx_createEmpty()
	{
		return new GuideListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new GuideListModelImpl((ChannelModelInternal) arr.__get(0), (GuideModelImpl) arr.__get(1), (IGuideTimeConstants) arr.__get(2));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideListModelImpl(GuideListModelImpl __hx_this, ChannelModelInternal channelModel, GuideModelImpl guideModel, IGuideTimeConstants constants)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mGuideModel = guideModel;
		__hx_this.mGuideTimeConstants = constants;
		__hx_this.mChannelModel = channelModel;
		// Stays 0 when there is no current device.
		__hx_this.mDvrGmtOffset = 0.0;
		__hx_this.guideTimes = new GuideTimes();
		// The listeners registered here are the ones onCreateMinder moves when the current
		// device changes.
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (__hx_this.mDevice != null)
		{
			__hx_this.mDvrGmtOffset = __hx_this.mDevice.getDvrTimeOffsetMilliseconds();
			__hx_this.mDevice.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.TUNER_STATE, __hx_this);
			if (__hx_this.mDevice instanceof DeviceImpl)
			{
				((DeviceImpl) (__hx_this.mDevice) ).getDeviceGlobalData().getParentalControlSettingsModel().addResponseListener(__hx_this);
			}

			// A null channel model falls back to the device's own one.
			if (__hx_this.mChannelModel == null)
			{
				__hx_this.mChannelModel = __hx_this.mDevice.getChannelModelInternal();
			}
		}

		// Runs after the fallback, so channel changes reach this list through onAllChannelsChanged
		// and onFilteredChannelsChanged whichever model it ended up with.
		if (__hx_this.mChannelModel != null)
		{
			__hx_this.mChannelModel.addListener(__hx_this);
		}

		// The valid range runs from the past bound before now to the future bound after it; the
		// view starts at the slot that holds now.
		double now = GuideListModelImpl.now();
		__hx_this.guideTimes.validStart = __hx_this.snapTime(now - constants.getPastGuideBound());
		// Unlike validStart, validEnd is not snapped; updateGuideTimes snaps it only when it
		// clamps a slot.
		__hx_this.guideTimes.validEnd = now + constants.getFutureGuideBound();
		__hx_this.updateGuideTimes(__hx_this.snapTime(now));
	}

	public DeviceInternal mDevice;

	public ChannelModelInternal mChannelModel;

	public GuideModelImpl mGuideModel;

	public IGuideTimeConstants mGuideTimeConstants;

	public GuideTimes guideTimes;

	public double mDvrGmtOffset;

	/**
	 * The channel the list is to select once its rows are laid out (selectChannelNumber,
	 * applyInitialChannelRule); start() selects it and clears it.
	 */
	public ChannelItemModel mChannelToSelect;

	public IGuideTimeChangedListener mTimeChangeListener;

	public ICategoryFilterListener mCategoryFilterListener;

	public GuideChannelFilterListener mChannelFilterListener;

	public static double now()
	{
		// If the Date has no local calendar, one is filled from the UTC one before the
		// milliseconds are read.
		Date t = DateUtilities.getNowTime();
		if (t.calendar == null)
		{
			t.calendar = new GregorianCalendar();
			t.calendar.setTimeInMillis(t.utcCalendar.getTimeInMillis());
		}

		return haxe.lang.Runtime.toDouble(t.calendar.getTimeInMillis());
	}

	public double snapTime(double time)
	{
		double snap = this.mGuideTimeConstants.getSnapInterval();
		// Rounds down to a multiple of the snap interval. With a 30-minute snap (1,800,000 ms),
		// 10:47 becomes 10:30. A zero or negative interval leaves the time unchanged.
		return ( snap > 0 ) ? ( time - ( time % snap ) ) : time;
	}

	/**
	 * Puts the view at timeSlot (kept inside the valid range). The focusable window starts at
	 * the slot; the answer is true when the window moved and its rows must be asked for again.
	 */
	public boolean updateGuideTimes(double timeSlot)
	{
		double slot = timeSlot;
		if (slot < this.guideTimes.validStart)
		{
			slot = this.guideTimes.validStart;
		}

		// A slot past the end is clamped to validEnd snapped down, which can lie a little before
		// validEnd itself.
		if (slot > this.guideTimes.validEnd)
		{
			slot = this.snapTime(this.guideTimes.validEnd);
		}

		this.guideTimes.currentTimeSlot = slot;
		double viewEnd = slot + this.mGuideTimeConstants.getScrollStep();
		// The window is kept only if it has been set and the whole scroll step from the slot fits
		// inside it. Example: window 10:00 to 13:00 with a 30-minute step; slot 12:30 ends at
		// 13:00 and keeps the window, while slot 13:00 moves it. At first both bounds are 0, so
		// the first call always moves the window.
		if (this.guideTimes.focusableEnd > this.guideTimes.focusableStart && slot >= this.guideTimes.focusableStart && viewEnd <= this.guideTimes.focusableEnd)
		{
			return false;
		}

		// A moved window always starts at the slot, even when scrolling left; the window does not
		// end at the slot.
		this.guideTimes.focusableStart = slot;
		this.guideTimes.focusableEnd = slot + this.mGuideTimeConstants.getFocusableWidth();
		return true;
	}

	public void changeTimeSlot(double timeSlot, boolean isPastChange, boolean isFutureChange, boolean animate)
	{
		boolean windowMoved = this.updateGuideTimes(timeSlot);
		if (this.mTimeChangeListener != null)
		{
			this.mTimeChangeListener.onTimeSlotChange(this.guideTimes.currentTimeSlot, isPastChange, isFutureChange, animate);
		}

		// The listener is told even when the window stays. A rerun happens only after the model
		// has left NEW, because before then start will build the minder from the current window.
		if (windowMoved && this.mRunningState != com.torvatro.uimodels.model.ModelRunningState.NEW)
		{
			this.resetQuery();
		}
	}

	/**
	 * False makes resetQuery run no query.
	 */
	public boolean useMinder()
	{
		return true;
	}

	/**
	 * The rows cached for the old window are dropped; the selection is kept across the reset.
	 */
	@Override public void resetQuery()
	{
		// The selection read and the cache reset happen together under mMutex.
		// mPreviousSelectedItemIndex carries the selection into the rerun that super.resetQuery
		// starts.
		if (this.useMinder())
		{
			this.mMutex.acquire();
			int index = this.getSelectedIndex();
			this.resetLocalCache();
			this.mPreviousSelectedItemIndex = index;
			this.mMutex.release();
			super.resetQuery();
		}
	}

	@Override public void start()
	{
		// The selection must be set before super.start lays the list out. mChannelToSelect is
		// cleared even when the channel has no position.
		if (this.mChannelToSelect != null)
		{
			Object position = ( this.mChannelToSelect instanceof ChannelItemModelImpl ) ? ((ChannelItemModelImpl) (this.mChannelToSelect) ).getPosition() : null;
			if (position != null)
			{
				this.setSelectedIndex(this.remapChannelPosition(haxe.lang.Runtime.toInt(position)));
			}

			this.mChannelToSelect = null;
		}

		super.start();
	}

	@Override public IResultSetMinder onCreateMinder()
	{
		// Without a device or a channel model, the error goes to the listener and no minder is
		// made.
		if (this.mDevice == null || this.mChannelModel == null)
		{
			this.notifyError(ModelErrorImpl.create(TrioError.create(ErrorCode.INTERNAL_ERROR, "Device is null")));
			return null;
		}

		// The window end is passed before its start. The category filter is null when there is no
		// guide model.
		GridRowSearch template = CommonRequestBuilder.getUnfilteredChannelProgramsRequest(new Id(haxe.lang.Runtime.toString(this.mDevice.getBodyId())), this.guideTimes.focusableEnd, this.guideTimes.focusableStart, this.mChannelModel.getGuideChannelFilter(), ( this.mGuideModel == null ) ? null : this.mGuideModel.getCurrentCategoryFilterType(), this.mDevice.supportsLocalRecordings(), this.mDevice.getSettingsModel().restrictToOnlyEntitledChannels());
		return QueryMinderFactory.get().createCountOffsetMinder(template, GuideListModelImpl.TAG, null, null, new QueryProperties(true, 0, QueryTimeoutValue.GRIDROW_SEARCH), this, null);
	}

	/**
	 * Pairs the grid row at index with the channel model's channel at the same index, so the two
	 * orders must match. A result that is not a GridRow, or a missing channel, is logged and gives
	 * no item.
	 */
	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		if (!(item instanceof GridRow))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, GuideListModelImpl.TAG, "Invalid respond from GridRowSearch"}));
			return null;
		}

		ChannelItemModel channelItem = this.mChannelModel.getChannelItemModel(index);
		if (!(channelItem instanceof ChannelItemModelImpl))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, GuideListModelImpl.TAG, "channel is missing!!!!"}));
			return null;
		}

		return this.createGuideListItemModelImpl(this, this.mChannelModel, (ChannelItemModelImpl) channelItem, (GridRow) item, this.mDvrGmtOffset, index);
	}

	/**
	 * Subclasses can override this to build another row type from the same arguments.
	 */
	public GuideListItemModelImpl createGuideListItemModelImpl(GuideListModelImpl parent, ChannelModelInternal channelModel, ChannelItemModelImpl channelItemModel, GridRow gridRow, double dvrGmtOffset, int index)
	{
		return new GuideListItemModelImpl(parent, channelModel, channelItemModel, gridRow, dvrGmtOffset, index);
	}

	/**
	 * Every fetch asks for the programs of the current focusable window.
	 */
	@Override public void mutateRequest(ITrioObject template, int xRes, int yRes)
	{
		if (!(template instanceof GridRowSearch))
		{
			// Any other template type fails the assert and is left unchanged.
			Asserts.INTERNAL_fail(false, false, "Std.is(template, GridRowSearch)", "Template must be GridRowSearch", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.guide.GuideListModelImpl", "GuideListModelImpl.hx", "mutateRequest"}, new String[]{"lineNumber"}, new double[]{0.0}));
			return;
		}

		GridRowSearch gridTemplate = (GridRowSearch) template;
		// Field 560 takes the window end and field 563 its start, both as Dates, each with its
		// auditSetValue before the set.
		Date end = Date.fromTime(this.guideTimes.focusableEnd);
		gridTemplate.mDescriptor.auditSetValue(560, end);
		gridTemplate.mFields.set(560, end);
		Date start = Date.fromTime(this.guideTimes.focusableStart);
		gridTemplate.mDescriptor.auditSetValue(563, start);
		gridTemplate.mFields.set(563, start);
	}

	public void notifyError(ModelError error)
	{
		// Goes to mListener if set, else to mModelListener; never to both.
		if (this.mListener != null)
		{
			this.mListener.onModelError(error);
		}
		else if (this.mModelListener != null)
		{
			this.mModelListener.onModelError(error);
		}
	}

	/**
	 * The list has no ad slots, so a channel index is its list position.
	 */
	public int remapChannelPosition(int position)
	{
		return position;
	}

	@Override public GuideListItemModel getGuideListItemModel(int indexOffset, boolean preloadAdAssets)
	{
		Object item = this.getItem(indexOffset, true);
		return ( item instanceof GuideListItemModel ) ? ((GuideListItemModel) (item) ) : null;
	}

	@Override public void scrollLeft()
	{
		// Moves one scroll step back as an animated past change; updateGuideTimes clamps the slot
		// at validStart.
		this.changeTimeSlot(this.guideTimes.currentTimeSlot - this.mGuideTimeConstants.getScrollStep(), true, false, true);
	}

	@Override public void scrollRight()
	{
		// Moves one scroll step forward as an animated future change; the slot is clamped near
		// validEnd.
		this.changeTimeSlot(this.guideTimes.currentTimeSlot + this.mGuideTimeConstants.getScrollStep(), false, true, true);
	}

	@Override public double getCurrentTimeSlot()
	{
		return this.guideTimes.currentTimeSlot;
	}

	@Override public ChannelViewModel getInitialSelectedChannel()
	{
		// A pending channel wins. Otherwise the row at the selected index gives its channel. The
		// result is null when neither is available or the item at that index is not a guide row.
		ChannelItemModel channel = this.mChannelToSelect;
		if (channel == null && this.mChannelModel != null && this.getSelectedIndex() != ListModelBaseImpl.UNKNOWN_INDEX)
		{
			Object item = this.getItem(this.getSelectedIndex(), false);
			if (item instanceof GuideListItemModel)
			{
				return ((GuideListItemModel) (item) ).getChannelViewModel();
			}
		}

		return ( channel == null ) ? null : channel.getChannelViewModel();
	}

	/**
	 * The first channel selected is the one saved last (GuideListItemModel.saveChannel) when the
	 * runtime value asks for it and the list holds it, else the default initial channel when
	 * there is one.
	 */
	@Override public void applyInitialChannelRule()
	{
		if (this.mChannelModel == null)
		{
			return;
		}

		ChannelItemModel channel = null;
		// The saved channel is matched by its preferred-quality channel id string; the first match
		// in the channel array wins.
		if (RuntimeValues.getBool(RuntimeValueEnum.IS_RESPECT_LAST_SELECTED_CHANNEL, null, null))
		{
			String savedChannelId = ModelFactory.getSharedPreferences().getString(SharedPrefConstants.LAST_WATCHED_CHANNEL_PREF_KEY, null);
			Array<ChannelItemModel> channels = this.mChannelModel.getChannelArray();
			int i = 0;
			while (savedChannelId != null && channels != null && i < channels.length && channel == null)
			{
				ChannelItemModel candidate = channels.__get(i);
				i++;
				if (candidate != null && savedChannelId.equals(candidate.getPreferredQualityChannelIdString()))
				{
					channel = candidate;
				}
			}
		}

		int defaultChannel = RuntimeValues.getInt(RuntimeValueEnum.DEFAULT_INITIAL_CHANNEL, null, null);
		// A DEFAULT_INITIAL_CHANNEL of 0 or less means there is no default.
		if (channel == null && defaultChannel > 0)
		{
			channel = this.mChannelModel.getChannelItemModelByChannelNumber(new ChannelNumber(defaultChannel, null));
		}

		// The list is restarted only when a channel was found.
		if (channel != null)
		{
			this.mChannelToSelect = channel;
			this.onChannelToSelectDetected();
		}
	}

	@Override public void selectChannelNumber(int majorNum, int minorNum)
	{
		if (this.mChannelModel == null)
		{
			return;
		}

		// A minor number of 0 or less is passed as null, so 5 with minor 0 looks up channel 5 with
		// no minor part.
		ChannelItemModel channel = this.mChannelModel.getChannelItemModelByChannelNumber(new ChannelNumber(majorNum, ( minorNum > 0 ) ? minorNum : null));
		// For an unknown number the filter listener is told, and the pending selection is left as
		// it was.
		if (channel == null)
		{
			if (this.mChannelFilterListener != null)
			{
				this.mChannelFilterListener.onChannelNotAvailable();
			}

			return;
		}

		this.mChannelToSelect = channel;
		this.onChannelToSelectDetected();
	}

	/**
	 * The list is laid out again (start) so that the channel to select gets selected.
	 */
	public void onChannelToSelectDetected()
	{
		this.start();
	}

	/**
	 * Moves the view to the given slot of the given day: a slot inside the valid range is used as
	 * it is, else the date.
	 */
	@Override public void setDateAndCurrentTimeSlot(double date, double currentTimeSlot)
	{
		// A currentTimeSlot outside the valid range falls back to date. The unsnapped value
		// decides the direction flags. Example: with the current slot at 10:00 and a 30-minute
		// snap, 9:45 becomes 9:30 and counts as a past change.
		double slot = ( currentTimeSlot >= this.guideTimes.validStart && currentTimeSlot <= this.guideTimes.validEnd ) ? currentTimeSlot : date;
		this.changeTimeSlot(this.snapTime(slot), slot < this.guideTimes.currentTimeSlot, slot > this.guideTimes.currentTimeSlot, false);
	}

	@Override public void setDateAndTime(double date)
	{
		// There is no range check here; updateGuideTimes clamps the snapped date.
		this.changeTimeSlot(this.snapTime(date), date < this.guideTimes.currentTimeSlot, date > this.guideTimes.currentTimeSlot, false);
	}

	@Override public void setGuideChannelFilter(GuideChannelFilterType newFilter)
	{
		// The listeners hear only when the channel model reports that the filter changed.
		if (this.mChannelModel != null && this.mChannelModel.setGuideChannelFilter(newFilter))
		{
			if (this.mChannelFilterListener != null)
			{
				this.mChannelFilterListener.onChannelFilterChanged(newFilter);
			}

			if (this.mCategoryFilterListener != null)
			{
				this.mCategoryFilterListener.onCurrentChannelFilter(newFilter);
			}
		}
	}

	@Override public GuideChannelFilterType getCurrentChannelFilter()
	{
		return ( this.mChannelModel == null ) ? null : this.mChannelModel.getGuideChannelFilter();
	}

	@Override public void notifyTimeChangeListener()
	{
		if (this.mTimeChangeListener != null)
		{
			// Sends the range first, then the current slot with no direction and no animation.
			this.mTimeChangeListener.onValidDateRange(this.guideTimes.validStart, this.guideTimes.validEnd);
			this.mTimeChangeListener.onTimeSlotChange(this.guideTimes.currentTimeSlot, false, false, false);
		}
	}

	@Override public void addChannelFilterListener(GuideChannelFilterListener listener)
	{
		// Holds one listener; a new one replaces the old.
		this.mChannelFilterListener = listener;
	}

	@Override public void removeChannelFilterListener()
	{
		this.mChannelFilterListener = null;
	}

	@Override public void setCategoryFilterListener(ICategoryFilterListener listener)
	{
		this.mCategoryFilterListener = listener;
	}

	@Override public void setTimeChangeListener(IGuideTimeChangedListener listener)
	{
		// A new listener at once hears the current range and slot.
		this.mTimeChangeListener = listener;
		this.notifyTimeChangeListener();
	}

	/**
	 * This list carries no ads: the listener hears that there is no banner.
	 */
	@Override public void setAdBannerModelListener(IAdBannerModelListener listener, boolean enabled)
	{
		if (listener != null)
		{
			listener.onAdBannerModelReady(null);
		}
	}

	@Override public OptionModel getOptionModel()
	{
		return ( this.mGuideModel == null ) ? null : this.mGuideModel.getOptionModel();
	}

	@Override public OptionModel getChannelOptionModel()
	{
		return ( this.mGuideModel == null ) ? null : this.mGuideModel.getChannelOptionModel();
	}

	/**
	 * The guide model's category changed: the channel model filters on it and the list is run
	 * again when the channel search comes back.
	 */
	public void onCurrentCategoryFilter(GuideCategoryFilterType filter)
	{
		if (this.mChannelModel != null)
		{
			this.mChannelModel.setGuideCategoryFilter(filter);
		}

		if (this.mCategoryFilterListener != null)
		{
			this.mCategoryFilterListener.onCurrentCategoryFilter(filter);
		}
	}

	/**
	 * Tells the listener that the rows of the current windows changed.
	 */
	public void notifyItemsChanged()
	{
		int count = this.getCount();
		// Nothing is sent for an empty list. Otherwise the whole range from 0 to count is reported
		// as ready again, without a new query.
		if (this.mListener != null && count > 0)
		{
			this.mListener.onItemsReady(0, count);
		}
	}

	@Override public void onAllChannelsChanged()
	{
		// A changed channel set restarts the list, so the rows are paired with channels again.
		this.start();
	}

	@Override public void onChannelModelReadyForSearch()
	{
	}

	@Override public void onChannelSearchFired()
	{
		// The list reports itself as started while the channel search runs.
		this.notifyStarted(false);
	}

	@Override public void onChannelSearchFailed(TrioError error)
	{
		this.notifyError(ModelErrorImpl.create(error));
	}

	@Override public void onFilteredChannelsChanged()
	{
		this.start();
	}

	@Override public void onParentalControlResponse(ParentalControlsSettingsResponse response)
	{
		// Rows are re-announced without a new query.
		this.notifyItemsChanged();
	}

	@Override public void updateWithMonitoringQueryResponse(MonitoringQueryType response)
	{
		// Other monitoring responses are ignored.
		if (response == MonitoringQueryType.TUNER_STATE)
		{
			this.notifyItemsChanged();
		}
	}

	@Override public void onDestroy()
	{
		// Removes the listeners the constructor added, with the same DeviceImpl check.
		if (this.mDevice != null)
		{
			this.mDevice.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.TUNER_STATE, this);
			if (this.mDevice instanceof DeviceImpl)
			{
				((DeviceImpl) (this.mDevice) ).getDeviceGlobalData().getParentalControlSettingsModel().removeResponseListener(this);
			}
		}

		if (this.mChannelModel != null)
		{
			this.mChannelModel.removeListener(this);
		}

		super.onDestroy();
		// The listeners are cleared only after the base teardown, so they are still set while
		// super.onDestroy runs.
		this.mTimeChangeListener = null;
		this.mCategoryFilterListener = null;
		this.mChannelFilterListener = null;
	}
}
