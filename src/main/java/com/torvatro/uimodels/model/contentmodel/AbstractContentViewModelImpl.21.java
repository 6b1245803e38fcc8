package com.torvatro.uimodels.model.contentmodel;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.NpvrMdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import com.torvatro.uimodels.utils.LiveLogEventData;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener,
		IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener,
		ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
	public static boolean gIsModelStale;
	public ActionListModelInternal mActionListModel;
	public Channel mChannel;
	public String mChannelCallSign;
	public int mChannelLogoIndex;
	public String mChannelNumber;
	public String mChannelString;
	public ResolutionType mChannelVideoFormat;
	public DeviceInternal mDevice;
	public Duration mDuration;
	public double mDvrGmtOffset;
	public Date mEndTime;
	public Date mFirstAiredDate;
	public Array<CreditItemModel> mGuestStars;
	public IImpulsePpvActionListener mImpulsePpvActionListener;
	public boolean mIsAdSkip;
	public boolean mIsChannelBlocked;
	public boolean mIsChannelRecordable;
	public boolean mIsChannelSubscribed;
	public boolean mIsCloudRecordingEntitledForChannel;
	public boolean mIsListenerSet;
	public boolean mIsReady;
	public StringMap<String> mItemSelectedAnalyticsData;
	public LiveLogEventDataInternal mLiveLogEventData;
	public IModelChangeListener mModelChangeListener;
	public Array<IModelListener> mModelListeners;
	public IParentalControlCheckListener mParentalControlCheckListener;
	public PpvType mPpvType;
	public IProviderSelectedListener mProviderSelectedListener;
	public String mQueryId;
	public RefreshVideoProfileActionImpl mRefreshVideoProfileAction;
	public IScheduleFlowListener mScheduleFlowListener;
	public ISideLoadingActionFlowListener mSideLoadingFlowListener;
	public Date mStartTime;
	public Id mStationId;
	public IStreamingFlowListener mStreamingFlowListener;
	public TiVoStreamSessionAuthorizeRequestSender mTiVoStreamSessionAuthorizeRequestSender;
	public IWatchOnAppActionFlowUiListener mWatchOnAppActionFlowListener;
	public IWatchOnTvFlowListener mWatchOnTvFlowListener;

	public void requestMfsId(Recording recording) {
		// The MFS id request runs on the core thread, so this returns before the request is made.
		CoreThread.transferToCoreThread(new AbstractContentViewModelImpl_requestMfsId_5403__Fun(recording, this));
	}

	public void setAiringInfoForOffer(Offer offer) {
		if (offer != null) {
			// field 229 holds the start time
			Object startTime = offer.mFields.get(229);
			this.mStartTime = startTime == null ? null : (Date) startTime;
			this.mEndTime = MdoUtil.getOfferEndTime(offer);
			// field 25 holds the duration in seconds
			offer.mHasCalled.set(25, Boolean.valueOf(true));
			Object durationField = offer.mFields.get(25);
			int duration = 0;
			// The access audit and conversion run only when the field is present, so an absent
			// duration counts as 0.
			if (durationField != null) {
				offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
				duration = haxe.lang.Runtime.toInt(offer.mFields.get(25));
			}
			// A zero duration never replaces one already set. For example, with 1800 s stored and
			// an offer lacking field 25, mDuration stays 1800 s. Only when nothing is stored yet
			// is a 0 s duration created.
			if ((this.mDuration == null) || (duration != 0)) {
				this.mDuration = Duration.createFromSeconds(duration);
			}

			this.setChannelData(offer);
		}
	}

	public void setAiringInfoForWatchLiveShow(WatchLiveShow watchLiveShow) {
		if (watchLiveShow != null) {
			watchLiveShow.mDescriptor.auditGetValue(229, watchLiveShow.mHasCalled.exists(229),
					watchLiveShow.mFields.exists(229));
			// Unlike the offer path, start time and duration are read without a presence check, so
			// the watch-live-show record is expected to carry fields 229 and 25.
			this.mStartTime = (Date) watchLiveShow.mFields.get(229);
			this.mEndTime = MdoUtil.getWatchLiveShowEndTime(watchLiveShow);
			watchLiveShow.mDescriptor.auditGetValue(25, watchLiveShow.mHasCalled.exists(25),
					watchLiveShow.mFields.exists(25));
			int duration = haxe.lang.Runtime.toInt(watchLiveShow.mFields.get(25));
			if ((this.mDuration == null) || (duration != 0)) {
				this.mDuration = Duration.createFromSeconds(duration);
			}

			this.setChannelDataByWatchLiveShow(watchLiveShow);
		}
	}

	public void setChannelData(IOfferFields offerFields) {
		if (offerFields != null) {
			this.setChannelDataFromChannel(offerFields.getChannelOrDefault(null));
		}
	}

	public void setChannelDataByWatchLiveShow(WatchLiveShow watchLiveShow) {
		if (watchLiveShow != null) {
			watchLiveShow.mDescriptor.auditGetValue(188, watchLiveShow.mHasCalled.exists(188),
					watchLiveShow.mFields.exists(188));
			Id stationId = (Id) watchLiveShow.mFields.get(188);
			Channel channel = this.getChannelByStationId(stationId);
			this.setChannelDataFromChannel(channel);
		}
	}

	public void setChannelDataFromChannel(Channel channel) {
		// mChannel is assigned before the null check. On null, only mChannel is cleared and the
		// other channel fields keep the previous channel's values.
		this.mChannel = channel;
		if (this.mChannel == null) {
			return;
		}

		Object numberField = this.mChannel.mFields.get(185);
		ChannelNumber channelNumber = numberField == null ? null : (ChannelNumber) numberField;
		if (channelNumber != null) {
			this.mChannelNumber = channelNumber.toString();
		} else {
			this.mChannelNumber = null;
		}

		this.mChannelString = MdoUtil.formatChannelForDisplay(this.mChannel, false, null, true);
		Object logoIndex = this.mChannel.mFields.get(177);
		// Defaults when absent: logo index -1, not blocked, subscribed, recordable, SD resolution.
		this.mChannelLogoIndex = haxe.lang.Runtime.toInt(logoIndex == null ? Integer.valueOf(-1) : logoIndex);
		Object callSign = this.mChannel.mFields.get(153);
		this.mChannelCallSign = callSign == null ? null : haxe.lang.Runtime.toString(callSign);
		Object stationId = this.mChannel.mFields.get(188);
		this.mStationId = stationId == null ? null : (Id) stationId;
		Object blocked = this.mChannel.mFields.get(164);
		this.mIsChannelBlocked = haxe.lang.Runtime.toBool(blocked == null ? Boolean.valueOf(false) : blocked);
		Object subscribed = this.mChannel.mFields.get(167);
		this.mIsChannelSubscribed = haxe.lang.Runtime.toBool(subscribed == null ? Boolean.valueOf(true) : subscribed);
		Object recordable = this.mChannel.mFields.get(175);
		this.mIsChannelRecordable = haxe.lang.Runtime.toBool(recordable == null ? Boolean.valueOf(true) : recordable);
		this.mIsCloudRecordingEntitledForChannel = NpvrMdoUtil.isChannelEntitledToRecord(this.mChannel);
		Object resolution = this.mChannel.mFields.get(48);
		this.mChannelVideoFormat = MdoUtil.getResolutionTypeFromVideoResolution(
				resolution == null ? VideoResolution.SD : (VideoResolution) resolution);
	}

	@Override
	public void setContentViewModelChangeListener(IContentViewModelChangeListener listener) {
		this.addListener(listener);
	}

	/**
	 * firstAired must not be null. Its local calendar is built lazily from the UTC millis and
	 * cached on the passed object.
	 */
	public Date setFirstAiredDate(Date firstAired, boolean isPacificTimeZone) {
		if (isPacificTimeZone) {
			if (firstAired.calendar == null) {
				firstAired.calendar = new GregorianCalendar();
				firstAired.calendar.setTimeInMillis(firstAired.utcCalendar.getTimeInMillis());
			}

			// Pacific time zone keeps the full timestamp from the local calendar.
			this.mFirstAiredDate = this.fromTime(haxe.lang.Runtime.toDouble(firstAired.calendar.getTimeInMillis()));
		} else {
			if (firstAired.calendar == null) {
				firstAired.calendar = new GregorianCalendar();
				firstAired.calendar.setTimeInMillis(firstAired.utcCalendar.getTimeInMillis());
			}

			// Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH. The result
			// is that local date rebuilt as a UTC date with the time parts omitted.
			int year = firstAired.calendar.get(1);
			if (firstAired.calendar == null) {
				firstAired.calendar = new GregorianCalendar();
				firstAired.calendar.setTimeInMillis(firstAired.utcCalendar.getTimeInMillis());
			}

			int month = firstAired.calendar.get(2);
			if (firstAired.calendar == null) {
				firstAired.calendar = new GregorianCalendar();
				firstAired.calendar.setTimeInMillis(firstAired.utcCalendar.getTimeInMillis());
			}

			int day = firstAired.calendar.get(5);
			this.mFirstAiredDate = Date.fromUTC(year, month, day, null, null, null, null);
		}

		return this.mFirstAiredDate;
	}

	public void setGuestStars(Array<Credit> credits) {
		// The list is always replaced, so null input leaves it empty rather than keeping earlier
		// credits.
		this.mGuestStars = new Array<>();
		if (credits == null) {
			return;
		}

		int length = credits.length;
		for (int index = 0; index < length; index++) {
			Credit credit = credits.__get(index);
			// field 338 holds the credit's role
			Object roleField = credit.mFields.get(338);
			Role role = roleField == null ? null : (Role) roleField;
			// Only credits whose role is GUEST_STAR are kept, in input order. Credits without a
			// role are skipped.
			if (role != null && role == Role.GUEST_STAR) {
				this.mGuestStars.push(this.createCreditItemModel(credit));
			}
		}
	}

	@Override
	public void setImpulsePpvActionListener(IImpulsePpvActionListener actionListener) {
		this.mImpulsePpvActionListener = actionListener;
		// RENT_AND_RECORD takes precedence over RENT_THIS_SHOW when both exist. Whichever is
		// chosen is cast to RentThisShowAction, and mActionListModel must already exist.
		ActionType actionType = ActionType.RENT_THIS_SHOW;
		if (this.mActionListModel.existsAction(ActionType.RENT_AND_RECORD)) {
			actionType = ActionType.RENT_AND_RECORD;
		}

		RentThisShowAction rentThisShowAction = (RentThisShowAction) this.mActionListModel.getAction(actionType);
		if (rentThisShowAction != null) {
			rentThisShowAction.setImpulsePpvActionListener(actionListener);
		}
	}

	public void setItemSelectedAnalyticsData(StringMap<String> data) {
		this.mItemSelectedAnalyticsData = data;
	}

	@Override
	public void setListener(IModelListener listener) {
		// A null listener is ignored and does not count as the one allowed set.
		if (listener != null) {
			if (this.mIsListenerSet) {
				Asserts.INTERNAL_fail(false, false, "!mIsListenerSet", "Listener should be set only once!",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
						"AbstractContentViewModelImpl.hx", "setListener"}, new String[]{"lineNumber"},
						new double[]{1514.0}));
			}
			// After a failed once-only assertion the listener is still added, so a second call
			// adds a second listener.
			this.addListener(listener);
			this.mIsListenerSet = true;
		}
	}

	@Override
	public void setLiveLogEventData(LiveLogEventData liveLogEventData) {
		// Null is ignored. Otherwise the query id is overwritten from the event data, replacing
		// any id given earlier via setLiveLogQueryId.
		if (liveLogEventData != null) {
			this.mLiveLogEventData = (LiveLogEventDataInternal) liveLogEventData;
			this.mQueryId = this.mLiveLogEventData.getLiveLogQueryId();
		}
	}

	@Override
	public void setLiveLogQueryId(String queryId) {
		this.mQueryId = queryId;
	}

	@Override
	public void setModelChangeListener(IModelChangeListener changeListener) {
		this.mModelChangeListener = changeListener;
	}

	@Override
	public void setParentalControlCheckListener(IParentalControlCheckListener parentalControlCheckListener) {
		this.mParentalControlCheckListener = parentalControlCheckListener;
	}

	@Override
	public void setProviderSelectedListener(IProviderSelectedListener providerSelectedListener) {
		this.mProviderSelectedListener = providerSelectedListener;
	}

	@Override
	public void setRefreshVideoProfileListener(IRefreshVideoProfileActionListener uiListener) {
		if (this.mRefreshVideoProfileAction != null) {
			this.mRefreshVideoProfileAction.setModelListener(uiListener);
		}
	}

	@Override
	public void setScheduleListener(IScheduleFlowListener offerListener) {
		this.mScheduleFlowListener = offerListener;
		// Clearing the listener does not rebuild the action list. Only a non-null listener
		// triggers the rebuild.
		if (this.mScheduleFlowListener == null) {
			return;
		}

		this.createActionListAndAddActionItems();
	}

	@Override
	public void setSideLoadingListener(ISideLoadingActionFlowListener sideLoadingListener) {
		this.mSideLoadingFlowListener = sideLoadingListener;
	}

	@Override
	public void setStreamingSetupListener(IStreamingFlowListener listener) {
		this.mStreamingFlowListener = listener;
	}

	@Override
	public void setWatchOnAppActionFlowListener(IWatchOnAppActionFlowUiListener listener) {
		this.mWatchOnAppActionFlowListener = listener;
	}

	@Override
	public void setWatchOnTvFlowListener(IWatchOnTvFlowListener watchOnTvListener) {
		this.mWatchOnTvFlowListener = watchOnTvListener;
		// Same rule as setScheduleListener: only a non-null listener rebuilds the action list.
		if (this.mWatchOnTvFlowListener == null) {
			return;
		}

		this.createActionListAndAddActionItems();
	}

	public PpvType set_mPpvType(PpvType value) {
		// ANY is rejected. The stored type is left unchanged and returned, so callers see the
		// previous value.
		if (value == PpvType.ANY) {
			Asserts.INTERNAL_fail(false, false, "value != PpvType.ANY", null,
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
					"AbstractContentViewModelImpl.hx", "set_mPpvType"}, new String[]{"lineNumber"},
					new double[]{6308.0}));
		}
		if (value != PpvType.ANY) {
			this.mPpvType = value;
			return value;
		}

		return this.mPpvType;
	}

	/**
	 * These recording actions are grouped as sub-actions. Every other type is added at the top
	 * level.
	 */
	public boolean shouldAddActionAsSubAction(ActionType actionType) {
		switch (actionType) {
			case RECORD_THIS_EPISODE:
			case RECORD_NEXT_EPISODE:
			case RECORD_THIS_SHOW:
			case RECORD_THIS_MOVIE:
			case RECORD_AGAIN:
			case GET_ONEPASS:
				return true;
			default:
				return false;
		}
	}

	public boolean shouldAddRecordAction(Offer offer) {
		// Requires a device that can record or schedule single recordings, an offer that allows a
		// single recording, and a channel not hiding get-actions for lack of subscription.
		return (this.mDevice != null) && ((this.mDevice.canRecord() || this.mDevice.canOnlyScheduleSingleRecordings())) && (this.canScheduleSingleRecording(offer)) && !this.hideGetActionsDueToUnsubcribedChannel();
	}

	public boolean shouldAddRecordActionForWatchLiveShow(WatchLiveShow watchLiveShow) {
		return (this.mDevice != null) && ((this.mDevice.canRecord() || this.mDevice.canOnlyScheduleSingleRecordings())) && (this.canScheduleSingleRecordingForWatchLiveShow(watchLiveShow)) && !this.hideGetActionsDueToUnsubcribedChannel();
	}

	@Override
	public boolean shouldDisplayStartStopTime() {
		return false;
	}

	@Override
	public boolean shouldObscureAdultContent() {
		boolean obscureAdultContent = this.getShouldObscureAdultContent();
		return obscureAdultContent;
	}

	@Override
	public void start() {
		// The stale flag is static, so starting any instance clears it for all, even when start
		// returns early below.
		AbstractContentViewModelImpl.gIsModelStale = false;
		// Without listeners nothing is fetched and mDevice is not refreshed.
		if (this.mModelListeners.length == 0) {
			return;
		}

		this.mDevice = this.getDevice();
		// The IP address check is issued before the core-thread work is queued.
		if (this.isTivoStreamSessionAuthorizeEnabled()) {
			this.checkIPAddress();
		}

		CoreThread.transferToCoreThread(new AbstractContentViewModelImpl_start_1732__Fun(this));
	}

	@Override
	public void stop() {
		// Only readiness is cleared. Listeners and the action list are kept for a later start.
		this.mIsReady = false;
	}

	public boolean update(boolean isStale) {
		return this.onUpdate(isStale);
	}

	public void updateActionsOnAuthoriseResponse(Object authorisedHost, Object token) {
		// The host and token reach the watch and resume sub-actions only when WATCH_ON_DEVICE
		// exists and has sub-actions.
		if (this.mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE) && this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE).hasSubActions()) {
			ActionListModel subActionListModel = this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE).getSubActionListModel();
			WatchRecordingOnDeviceActionInternal watchRecordingOnDeviceAction = (WatchRecordingOnDeviceActionInternal) subActionListModel.getAction(ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE);
			if (watchRecordingOnDeviceAction != null) {
				watchRecordingOnDeviceAction.updateActionWithAuthorisationResponse(authorisedHost, token);
			}

			if (subActionListModel.existsAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE)) {
				WatchRecordingOnDeviceActionInternal resumeRecordingOnDeviceAction = (WatchRecordingOnDeviceActionInternal) subActionListModel.getAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE);
				if (resumeRecordingOnDeviceAction != null) {
					resumeRecordingOnDeviceAction.updateActionWithAuthorisationResponse(authorisedHost, token);
				}
			}
		}

		if (this.mActionListModel.existsAction(ActionType.DOWNLOAD)) {
			DownloadActionImpl downloadAction = (DownloadActionImpl) this.mActionListModel.getAction(ActionType.DOWNLOAD);
			if (downloadAction != null) {
				downloadAction.updateActionWithAuthorisationResponse(authorisedHost, token);
			}
		}

		// The sender is dropped once the response has been applied, before processing is reported
		// complete.
		this.mTiVoStreamSessionAuthorizeRequestSender = null;
		this.onResponsesProcessed();
	}

	public void updateAdSkip(ITrioObject recording) {
		this.mIsAdSkip = RecordingMdoUtil.isRecordingAdSkippable(recording);
	}

	public void updateCurrentDevice() {
		DeviceInternal device = this.getDevice();
		// Listener handover and the DVR time offset happen only when the device instance changes.
		// Re-selecting the same device keeps the old offset.
		if (this.mDevice != device) {
			if (this.mDevice != null) {
				// The old device's what's-on-now listener is removed before the new one is
				// attached, so at most one device is attached.
				this.removeWhatsOnNowListener(this.mDevice);
			}

			this.mDevice = this.getDevice();
			if (this.mDevice != null) {
				this.attachWhatsOnNowListener(this.mDevice);
				this.mDvrGmtOffset = this.mDevice.getDvrTimeOffsetMilliseconds();
			}
		}
	}
}
