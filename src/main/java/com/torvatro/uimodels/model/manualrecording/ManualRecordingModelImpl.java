/*
 * Keeps the form's values in fields and rebuilds what depends on them after each change.
 * setChannel, setStartTime and setStopTime go through onFormChanged, which drops any running offer
 * query and the old offers, rebuilds the action and starts a new query; setIsRepeat and
 * addDayOfWeek only rebuild the action. The query answers through closures into
 * onOfferSearchResponse and onOfferSearchError, and both ignore a call once mOfferQuery has been
 * cleared. Channel getters return nothing until start has found a channel model. Call setListener
 * before start if the listener is to hear the start outcome. The constructor and actionPassed both
 * run reset.
 */
package com.torvatro.uimodels.model.manualrecording;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Time;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.DayOfWeek;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.channel.ChannelViewModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Manual recording form: the channels come from the current device's channel model; once a
 * channel, a start and a stop time are chosen, an offerSearch asks what airs on that channel in
 * that slot (one ManualRecordingItemModelImpl per offer), and the action list gets the record
 * action: START_MANUAL_RECORDING with a SingleTimeChannelSource, or, when repeat is on,
 * START_REPEAT_MANUAL_RECORDING with a RepeatingTimeChannelSource on the chosen days of week.
 * Times are epoch milliseconds; days of week are 0 (Sunday) to 6 (Saturday), as Date.getDay.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ManualRecordingModelImpl extends HxObject implements ManualRecordingModel, ChannelModelChangeListener
{
	// Leaves every field unset, including mActionListModel, which reset and updateActions use.
	public ManualRecordingModelImpl(EmptyObject empty)
	{
	}

	public ManualRecordingModelImpl()
	{
		ManualRecordingModelImpl.__hx_ctor_com_torvatro_uimodels_model_manualrecording_ManualRecordingModelImpl(this);
	}

	// The action list must exist before reset, which clears it.
	public static void __hx_ctor_com_torvatro_uimodels_model_manualrecording_ManualRecordingModelImpl(ManualRecordingModelImpl __hx_this)
	{
		__hx_this.mActionListModel = new ActionListModelImpl();
		__hx_this.reset();
	}

	public static Object __hx_createEmpty()
	{
		return new ManualRecordingModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ManualRecordingModelImpl();
	}

	public static String TAG = "ManualRecordingModelImpl";

	// 30 × 60 × 1000 ms.
	public static double HALF_HOUR_MS = 1800000.0;

	// 24 × 60 × 60 × 1000 ms.
	public static double DAY_MS = 86400000.0;

	public IModelListener mListener;
	public IScheduleFlowListener mScheduleFlowListener;
	public ChannelModelInternal mChannelModel;
	// Null means no channel chosen; getForegroundChannel then falls back to index 0, but no query
	// or action is built until one is set.
	public ChannelViewModel mChannel;
	public double mStartTime;
	// May be at or before mStartTime; read through getStopTimeAfterStart.
	public double mStopTime;
	public boolean mIsRepeat;
	// Days are added without duplicates, and only reset clears them.
	public Array<DayOfWeek> mDaysOfWeek;
	public Array<ManualRecordingItemModel> mOffers;
	// Non-null only while an offer query is running.
	public IQueryQuestionAnswer mOfferQuery;
	// True once the latest query has answered; false again after any form change or reset.
	public boolean mInternalDataReady;
	public ActionListModelImpl mActionListModel;

	/**
	 * Listens to the device's channel model; the listener hears onModelReady once its channels
	 * are there.
	 */
	@Override public void start()
	{
		// The device is looked up on each start, so a later start picks up whatever device is
		// current then.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		this.mChannelModel = ( (device == null) ? null : device.getChannelModelInternal() );
		// With no channel model the listener gets an error built from null, and the model
		// registers with nothing.
		if (this.mChannelModel == null)
		{
			Macros.feedLogger(LogLevel.ERROR, TAG, "no device channel model");
			if (this.mListener != null)
			{
				this.mListener.onModelError(ModelErrorImpl.create(null));
			}

			return;
		}

		this.mChannelModel.addListener(this);
		if (this.mListener != null)
		{
			// justBecomingReady is true when the channel data is not ready yet; onModelReady can
			// then only come later, from onAllChannelsChanged or onFilteredChannelsChanged.
			this.mListener.onModelStarted(!this.mChannelModel.isChannelDataReady());
			if (this.mChannelModel.isChannelDataReady())
			{
				this.mListener.onModelReady();
			}
		}
	}

	@Override public void stop()
	{
		// Detaching and cancelling the query leave the form values and offers as they are.
		if (this.mChannelModel != null)
		{
			this.mChannelModel.removeListener(this);
		}

		this.destroyOfferQuery();
	}

	@Override public void destroy()
	{
		// The fields are cleared after stop, so stop can still detach from the channel model.
		this.stop();
		this.mChannelModel = null;
		this.mListener = null;
		this.mScheduleFlowListener = null;
	}

	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	@Override public void setScheduleFlowListener(IScheduleFlowListener listener)
	{
		this.mScheduleFlowListener = listener;
	}

	@Override public int getChannelCount()
	{
		return ( (this.mChannelModel == null) ? 0 : this.mChannelModel.getChannelCount() );
	}

	@Override public ChannelViewModel getChannelViewModel(int index)
	{
		if (this.mChannelModel == null || index < 0 || index >= this.mChannelModel.getChannelCount())
		{
			return null;
		}

		ChannelItemModel item = this.mChannelModel.getChannelItemModel(index);
		// An item that is not a ChannelViewModel comes back as null rather than failing the cast.
		return ( (item instanceof ChannelViewModel) ? ((ChannelViewModel) (item) ) : null );
	}

	@Override public boolean isChannelDataReady()
	{
		return ( this.mChannelModel != null && this.mChannelModel.isChannelDataReady() );
	}

	/**
	 * The chosen channel, or the first of the lineup until one is chosen.
	 */
	@Override public ChannelViewModel getForegroundChannel()
	{
		if (this.mChannel != null)
		{
			return this.mChannel;
		}

		return this.getChannelViewModel(0);
	}

	/**
	 * The start of the current half hour.
	 */
	@Override public double getDefaultStartTime()
	{
		double now = DateUtilities.getNowTime().getTime();
		// Works on epoch milliseconds: now = 1,000,000,000 gives floor(1,000,000,000 / 1,800,000)
		// = 555, and 555 × 1,800,000 = 999,000,000.
		return ( Math.floor(( now / ManualRecordingModelImpl.HALF_HOUR_MS )) * ManualRecordingModelImpl.HALF_HOUR_MS );
	}

	@Override public void setChannel(ChannelViewModel channel)
	{
		this.mChannel = channel;
		// A new channel starts a new offer query through onFormChanged.
		this.onFormChanged();
	}

	@Override public void setStartTime(double startTime)
	{
		this.mStartTime = startTime;
		this.onFormChanged();
	}

	/**
	 * A stop time not after the start time is taken to be on the next day.
	 */
	@Override public void setStopTime(double stopTime)
	{
		// The raw value is kept; the move to the next day is applied when read, by
		// getStopTimeAfterStart.
		this.mStopTime = stopTime;
		this.onFormChanged();
	}

	@Override public void setIsRepeat(boolean isRepeat)
	{
		this.mIsRepeat = isRepeat;
		// Only the action changes; offers and the query are left alone.
		this.updateActions();
	}

	@Override public void addDayOfWeek(int dayOfWeek)
	{
		if (dayOfWeek < 0 || dayOfWeek > 6)
		{
			Macros.feedLogger(LogLevel.ERROR, TAG, "bad day of week " + dayOfWeek);
			return;
		}

		// The int picks the constant at that position in DayOfWeek.values().
		DayOfWeek day = DayOfWeek.values()[dayOfWeek];
		if (this.mDaysOfWeek.indexOf(day, null) < 0)
		{
			this.mDaysOfWeek.push(day);
		}

		// The action is rebuilt even when the day was already present.
		this.updateActions();
	}

	@Override public int getOfferCount()
	{
		return this.mOffers.length;
	}

	@Override public ManualRecordingItemModel getManualRecordingItemModel(int index)
	{
		return ( (index < 0 || index >= this.mOffers.length) ? null : this.mOffers.__get(index) );
	}

	@Override public boolean isInternalDataReady()
	{
		return this.mInternalDataReady;
	}

	@Override public ActionListModel getActionListModel()
	{
		return this.mActionListModel;
	}

	/**
	 * Clears the form: no channel, the default start, half an hour long, no repeat, no offers.
	 */
	@Override public void reset()
	{
		// The query is dropped first, so a late answer finds mOfferQuery null and cannot fill the
		// cleared form with offers.
		this.destroyOfferQuery();
		this.mChannel = null;
		this.mStartTime = this.getDefaultStartTime();
		// A reset form is therefore the half-hour slot that begins at the current half hour.
		this.mStopTime = ( this.mStartTime + ManualRecordingModelImpl.HALF_HOUR_MS );
		this.mIsRepeat = false;
		this.mDaysOfWeek = new Array<DayOfWeek>();
		this.mOffers = new Array<ManualRecordingItemModel>();
		this.mInternalDataReady = false;
		// reset does not call onFormChanged, so no query starts and no action exists until the
		// next change.
		this.mActionListModel.clearAllAction();
	}

	@Override public void actionStarted(ActionType action)
	{
	}

	/**
	 * A scheduled recording leaves a fresh form.
	 */
	@Override public void actionPassed(ActionType action)
	{
		// The listener is not told; it sees the cleared form on its next reads.
		this.reset();
	}

	@Override public void actionFailed(ActionType action)
	{
		// A failure leaves the form as it was, so the user can try again.
		Macros.feedLogger(LogLevel.ERROR, TAG, "manual recording failed: " + haxe.root.Std.string(action));
	}

	public double getStopTimeAfterStart()
	{
		// Example: start 23:30 (84,600,000 ms into the day) and stop 00:30 (1,800,000) give
		// 1,800,000 + 86,400,000 = 88,200,000, a one-hour slot; equal times make a 24-hour slot.
		return ( (this.mStopTime > this.mStartTime) ? this.mStopTime : ( this.mStopTime + ManualRecordingModelImpl.DAY_MS ) );
	}

	public Channel getSelectedChannel()
	{
		// Only ChannelItemModelImpl exposes its channel, so any other ChannelViewModel counts as
		// no channel and gets no query or action.
		return ( (this.mChannel instanceof ChannelItemModelImpl) ? ((ChannelItemModelImpl) (this.mChannel) ).getChannel() : null );
	}

	/**
	 * Asks again what airs in the chosen slot on the chosen channel.
	 */
	public void onFormChanged()
	{
		// The old query goes first so its answer is ignored; offers and actions are cleared before
		// deciding whether a new query can start.
		this.destroyOfferQuery();
		this.mInternalDataReady = false;
		this.mOffers = new Array<ManualRecordingItemModel>();
		this.updateActions();
		Channel channel = this.getSelectedChannel();
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Without a channel or device the form keeps no offers and mInternalDataReady stays false,
		// and the listener hears nothing.
		if (channel == null || device == null)
		{
			return;
		}

		// Both times go from milliseconds to seconds, and the stop time is the one moved past the
		// start.
		OfferSearch request = CommonRequestBuilder.createVideoPlayerOfferSearch(device.getBodyId(), channel, ( this.getStopTimeAfterStart() / 1000.0 ), ( this.mStartTime / 1000.0 ));
		this.mOfferQuery = QueryPatterns.get_factory().createQuestionAnswer(request, TAG, null, null);
		// The handlers are reached by name through closures, which is why both appear in
		// __hx_getField and __hx_invokeField.
		this.mOfferQuery.get_responseSignal().add(new Closure(this, "onOfferSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.manualrecording.ManualRecordingModelImpl", "ManualRecordingModelImpl.hx", "onFormChanged"}, new String[]{"lineNumber"}, new double[]{290.0}));
		this.mOfferQuery.get_errorSignal().add(new Closure(this, "onOfferSearchError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.manualrecording.ManualRecordingModelImpl", "ManualRecordingModelImpl.hx", "onFormChanged"}, new String[]{"lineNumber"}, new double[]{291.0}));
		this.mOfferQuery.start(null, null);
	}

	public void onOfferSearchResponse()
	{
		// A call after the query was dropped is stale and ignored.
		if (this.mOfferQuery == null)
		{
			return;
		}

		ITrioObject response = this.mOfferQuery.get_response();
		// The response is read before the query is destroyed.
		this.destroyOfferQuery();
		Array<ManualRecordingItemModel> offers = new Array<ManualRecordingItemModel>();
		// Any other response is logged and still leaves the data ready, with no offers.
		if (response instanceof OfferList)
		{
			OfferList list = ((OfferList) (response) );
			list.mDescriptor.auditGetValue(1262, list.mHasCalled.exists(1262), list.mFields.exists(1262));
			Array items = ((Array) (list.mFields.get(1262)) );
			int i = 0;
			// A missing array leaves the list empty, and entries that are not Offers are skipped.
			while (items != null && i < items.length)
			{
				Object item = items.__get(i);
				++i;
				if (item instanceof Offer)
				{
					offers.push(new ManualRecordingItemModelImpl(((Offer) (item) )));
				}
			}
		}
		else
		{
			Macros.feedLogger(LogLevel.ERROR, TAG, "unexpected offerSearch response: " + haxe.root.Std.string(response));
		}

		this.mOffers = offers;
		this.mInternalDataReady = true;
		// Only a listener that also implements IManualRecordingModelListener hears of the new
		// offers; a plain IModelListener gets nothing here.
		if (this.mListener instanceof IManualRecordingModelListener)
		{
			((IManualRecordingModelListener) (this.mListener) ).onInternalDataReady();
		}
	}

	public void onOfferSearchError()
	{
		if (this.mOfferQuery == null)
		{
			return;
		}

		// Offers stay empty and mInternalDataReady stays false; the error wraps the response when
		// it is a TrioError, and null otherwise.
		ITrioObject response = this.mOfferQuery.get_response();
		this.destroyOfferQuery();
		if (this.mListener != null)
		{
			this.mListener.onModelError(ModelErrorImpl.create(( (response instanceof TrioError) ? ((TrioError) (response) ) : null )));
		}
	}

	public void destroyOfferQuery()
	{
		// Safe to call repeatedly; the null check makes later calls no-ops.
		if (this.mOfferQuery != null)
		{
			this.mOfferQuery.destroy();
			this.mOfferQuery = null;
		}
	}

	/**
	 * The one record action of the form, for the chosen channel and slot.
	 */
	public void updateActions()
	{
		// Clearing first keeps at most one record action in the list.
		this.mActionListModel.clearAllAction();
		Channel channel = this.getSelectedChannel();
		if (channel == null)
		{
			return;
		}

		// The 23:30 to 00:30 slot gives 3,600,000 ms, so 3600 s; the int cast drops any fraction
		// of a second.
		int durationSeconds = ((int) (( ( this.getStopTimeAfterStart() - this.mStartTime ) / 1000.0 )) );
		Date start = Date.fromTime(this.mStartTime);
		// Repeat with no days chosen falls back to a single recording.
		if (this.mIsRepeat && this.mDaysOfWeek.length > 0)
		{
			// Uses the start's local hours and minutes with seconds 0, so any seconds in
			// mStartTime do not reach a repeating recording.
			RepeatingTimeChannelSource source = RepeatingTimeChannelSource.create(null, durationSeconds, new Time(start.getHours(), start.getMinutes(), 0));
			// Each value is recorded through the descriptor and then stored in the field map; each
			// store gets its own copy of the days, so a later addDayOfWeek does not change this
			// source.
			source.mDescriptor.auditSetValue(1920, this.mDaysOfWeek.copy());
			source.mFields.set(1920, this.mDaysOfWeek.copy());
			source.mDescriptor.auditSetValue(116, channel);
			source.mFields.set(116, channel);
			this.mActionListModel.addAction(ActionType.START_REPEAT_MANUAL_RECORDING, new SubscribeActionImpl(ActionType.START_REPEAT_MANUAL_RECORDING, true, this, source, this.mScheduleFlowListener, null, null, null, null, null));
		}
		else
		{
			// As the player's manual recording does, the length goes in the second slot of create.
			SingleTimeChannelSource source = SingleTimeChannelSource.create(channel, durationSeconds, start);
			this.mActionListModel.addAction(ActionType.START_MANUAL_RECORDING, new SubscribeActionImpl(ActionType.START_MANUAL_RECORDING, true, this, source, this.mScheduleFlowListener, null, null, null, null, null));
		}
	}

	@Override public void onAllChannelsChanged()
	{
		// Any lineup change is reported as onModelReady, so the listener should read the channels
		// again on each call; the chosen channel and offers are kept.
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	@Override public void onFilteredChannelsChanged()
	{
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	// Neither search event needs any action from this form.
	@Override public void onChannelModelReadyForSearch()
	{
	}

	@Override public void onChannelSearchFired()
	{
	}

	@Override public void onChannelSearchFailed(TrioError error)
	{
		if (this.mListener != null)
		{
			// The TrioError is wrapped in a ModelError for the listener.
			this.mListener.onModelError(ModelErrorImpl.create(error));
		}
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Reflective writes skip onFormChanged and updateActions, so no new query or action
		// follows them.
		switch (field)
		{
			case "mListener":
				this.mListener = ((IModelListener) (value) );
				return value;
			case "mScheduleFlowListener":
				this.mScheduleFlowListener = ((IScheduleFlowListener) (value) );
				return value;
			case "mChannelModel":
				this.mChannelModel = ((ChannelModelInternal) (value) );
				return value;
			case "mChannel":
				this.mChannel = ((ChannelViewModel) (value) );
				return value;
			case "mStartTime":
				this.mStartTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mStopTime":
				this.mStopTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mIsRepeat":
				this.mIsRepeat = haxe.lang.Runtime.toBool(value);
				return value;
			case "mDaysOfWeek":
				this.mDaysOfWeek = ((Array<DayOfWeek>) (value) );
				return value;
			case "mOffers":
				this.mOffers = ((Array<ManualRecordingItemModel>) (value) );
				return value;
			case "mOfferQuery":
				this.mOfferQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			case "mInternalDataReady":
				this.mInternalDataReady = haxe.lang.Runtime.toBool(value);
				return value;
			case "mActionListModel":
				this.mActionListModel = ((ActionListModelImpl) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Besides the fields, only the query handlers and the lifecycle and action methods are
		// reachable as closures.
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mScheduleFlowListener":
				return this.mScheduleFlowListener;
			case "mChannelModel":
				return this.mChannelModel;
			case "mChannel":
				return this.mChannel;
			case "mStartTime":
				return this.mStartTime;
			case "mStopTime":
				return this.mStopTime;
			case "mIsRepeat":
				return this.mIsRepeat;
			case "mDaysOfWeek":
				return this.mDaysOfWeek;
			case "mOffers":
				return this.mOffers;
			case "mOfferQuery":
				return this.mOfferQuery;
			case "mInternalDataReady":
				return this.mInternalDataReady;
			case "mActionListModel":
				return this.mActionListModel;
			case "onOfferSearchResponse":
			case "onOfferSearchError":
			case "reset":
			case "start":
			case "stop":
			case "destroy":
			case "actionPassed":
			case "actionFailed":
			case "actionStarted":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// This is where the closures added in onFormChanged arrive, by method name.
		switch (field)
		{
			case "onOfferSearchResponse":
				this.onOfferSearchResponse();
				return null;
			case "onOfferSearchError":
				this.onOfferSearchError();
				return null;
			case "reset":
				this.reset();
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "actionPassed":
				this.actionPassed(((ActionType) (dynargs.__get(0)) ));
				return null;
			case "actionFailed":
				this.actionFailed(((ActionType) (dynargs.__get(0)) ));
				return null;
			case "actionStarted":
				this.actionStarted(((ActionType) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	// This class's field names go in before super adds the inherited ones.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mActionListModel");
		baseArr.push("mInternalDataReady");
		baseArr.push("mOfferQuery");
		baseArr.push("mOffers");
		baseArr.push("mDaysOfWeek");
		baseArr.push("mIsRepeat");
		baseArr.push("mStopTime");
		baseArr.push("mStartTime");
		baseArr.push("mChannel");
		baseArr.push("mChannelModel");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
}
