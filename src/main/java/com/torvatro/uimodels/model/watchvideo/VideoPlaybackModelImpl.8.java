package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Pair;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecordingSavedPositionSet;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WatchLiveShowMode;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.RpcHeaderStrings;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.video.IVideoInput;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoInputAction;
import com.torvatro.platform.video.VideoPlayerPlaybackState;
import com.torvatro.platform.video.VideoPlayerPlaying;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.LiveLogEventData;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;

import haxe.lang.Closure;
import haxe.lang.StringExt;
import haxe.root.Date;
import haxe.root.List;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

public class VideoPlaybackModelImpl extends DeviceDataAccessor implements ChannelModelChangeListener, VideoPlaybackModel
{

    public void purgeOnNowData()
    {
        String className = Type.getClassName(Type.getClass(this));
        String logTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, logTag, "Purging OnNow data");

        this.destroyContentViewModel();

        // The shared timer is stopped before the OnNow state below is cleared, so a pending search
        // or retry callback cannot fire after the purge.
        if (this.mDampTimer != null)
        {
            this.mDampTimer.stop();
            TimerManager.get().destroyTimer(this.mDampTimer);
            this.mDampTimer = null;
        }

        if (this.mNextCvm != null)
        {
            this.mNextCvm.destroy();
            this.mNextCvm = null;
        }

        if (this.mOnNowQuery != null)
        {
            this.mOnNowQuery.destroy();
            this.mOnNowQuery = null;
        }

        this.mPendingOnNowSearch = null;
        this.mPendingOnNowData = null;
        this.mPrefetchedTrioObjects = null;
        this.mOnNowId = null;

        // Each listener is removed by building a Closure for this object with the same method
        // name.
        this.mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleLiveStreamPlayPositionChange"));
        this.mPlayer.get_trickplay().get_trickplayChangeListener()
            .remove(new Closure(this, "handleVirtualPlayPositionChange"));

        this.mTrickPlayModel.setMode(TrickplayBarMode.IDLE);
        this.mTrickPlayModel.updateContentDetails(null);

        if (this.mParentalControl != null)
        {
            this.mParentalControl.reset();
        }
    }

    //
    // Check if the current content view model still contains the live point.  If it does not and it is
    // a recording that is still in progress, refresh the CVM.
    //
    public void refreshStaleLiveRecCvm()
    {
        // The refresh happens only when the live point has left the current content and the CVM is
        // a recording still in progress.
        if (!this.isLivePointInCurrentContent())

            if (this.mContentViewModel != null)

                if (this.mContentViewModel.isRecording())

                    if (this.mContentViewModel.isRecordingInProgress())
                    {
                        this.mContentViewModel.refresh();
                    }
    }

    @Override
    public void removeListener(IVideoContentChangeListener listener)
    {
        this.mListeners.remove(listener);
    }

    //
    // Start a new timer which will initiate a query for the next offer that needs to run, with
    // appropriate damp.  If the next show is PPV the query is not randomly damped.
    //
    public void scheduleNextOnNowSearch(ITrioObject viewOrItemObj)
    {
        String className = Type.getClassName(Type.getClass(this));
        String logTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);

        WatchLiveShow liveShowItem = null;
        Offer offer = null;

        // Only one pending delay exists at a time. Scheduling here replaces any damp, CVM refresh
        // or retry timer still running.
        if (this.mDampTimer != null)
        {
            this.mDampTimer.stop();
            TimerManager.get().destroyTimer(this.mDampTimer);
            this.mDampTimer = null;
        }

        // With no device nothing is rescheduled, and the old timer has already been cleared.
        if (this.getDevice() == null)
            return;

        Date startDate = null;

        if (Std.is(viewOrItemObj, Offer.class))
        {
            offer = ((Offer)(viewOrItemObj));

            // Fields 229 (start time), 25 and 116 (channel) are required; each is only checked
            // while the previous ones are present.
            offer.mHasCalled.set(229, Boolean.valueOf(true));
            // The checks stop at the first absent field, so later fields are never marked as
            // called once one is missing.
            boolean missingData = offer.mFields.get(229) == null;
            if (!missingData)
            {
                offer.mHasCalled.set(25, Boolean.valueOf(true));
                missingData = offer.mFields.get(25) == null;
            }
            if (!missingData)
            {
                offer.mHasCalled.set(116, Boolean.valueOf(true));
                missingData = offer.mFields.get(116) == null;
            }

            if (missingData)
            {
                Macros.feedLogger(LogLevel.ERROR, logTag, "ERROR: Lack of data to schedule next OnNow search");

                return;
            }

            // The descriptor is audited before each raw field read, matching the pattern used for
            // every field access here.
            offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
            startDate = ((Date)(offer.mFields.get(229)));
        }
        else
            if (Std.is(viewOrItemObj, WatchLiveShow.class))
            {
                liveShowItem = ((WatchLiveShow)(viewOrItemObj));

                liveShowItem.mDescriptor.auditGetValue(229, liveShowItem.mHasCalled.exists(229), liveShowItem.mFields.exists(229));
                startDate = ((Date)(liveShowItem.mFields.get(229)));
            }

        Date now = DateUtilities.getNowTime();

        // The local calendar is created lazily from the UTC calendar
        if (startDate.calendar == null)
        {
            startDate.calendar = new GregorianCalendar();
            startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
        }
        double startMs = (double) startDate.calendar.getTimeInMillis();
        if (now.calendar == null)
        {
            now.calendar = new GregorianCalendar();
            now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
        }
        double nowMs = (double) now.calendar.getTimeInMillis();

        // A next start time already in the past means stale data, so a randomized retry is
        // scheduled instead. A start equal to now goes ahead with a zero delay.
        if (startMs < nowMs)
        {
            String gotTiming = ((((("NOW=" + Std.string(now)) + "  OST=") + Std.string(startDate))));

            Macros.feedLogger(LogLevel.ERROR, logTag, (("ERROR: Stale next offer data: " + " ") + gotTiming));

            this.scheduleOnNowSearchRetry();

            return;
        }

        TrioObject request = null;

        // The newer watch-live search needs both device support and the runtime flag. It is used
        // only when the input is a WatchLiveShow.
        boolean useModernOnNowFetchApi = this.getDevice().isUdfBasedPgdSupported() && RuntimeValues.getBool(RuntimeValueEnum.ENABLE_NEW_WATCH_LIVE_API_REMOVE_IN_IPTV_10061, null, null);

        if (useModernOnNowFetchApi && Std.is(viewOrItemObj, WatchLiveShow.class))
        {
            WatchLiveShow nowShowWlsModel = ((WatchLiveShow)(viewOrItemObj));

            Id bodyId = this.getBodyId();
            nowShowWlsModel.mDescriptor.auditGetValue(188, nowShowWlsModel.mHasCalled.exists(188), nowShowWlsModel.mFields.exists(188));
            request = WatchVideoRequestBuilder.createWatchLiveShowSearch(bodyId, ((Id)(nowShowWlsModel.mFields.get(188))), WatchLiveShowMode.NEXT_AFTER_NEXT);
        }
        else
            if (offer != null)
            {
                Id bodyId = this.getBodyId();
                offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
                Channel channel = ((Channel)(offer.mFields.get(116)));
                Date offerEndTime = MdoUtil.getOfferEndTime(offer);
                if (offerEndTime.calendar == null)
                {
                    offerEndTime.calendar = new GregorianCalendar();
                    offerEndTime.calendar.setTimeInMillis(offerEndTime.utcCalendar.getTimeInMillis());
                }
                // Search from one second after the current offer ends
                request = WatchVideoRequestBuilder.createOnNowOfferSearch(bodyId, channel, Date.fromTime((double) offerEndTime.calendar.getTimeInMillis() + 1000.0));
            }

        // Fires 10 s before the next show starts, and at once if it starts within 10 s. Start 60 s
        // away gives 50000 ms; start 4 s away gives 0.
        double idealDelayMs = Math.max(startMs - nowMs, 10000.0) - 10000.0;

        boolean isPpv = false;
        if (offer != null)
        {
            isPpv = MdoUtil.isPpv(offer);
        }
        // liveShowItem is set only for a WatchLiveShow input, so at most one of the two PPV checks
        // applies.
        if (!isPpv && liveShowItem != null)
        {
            liveShowItem.mDescriptor.auditGetValue(1266, liveShowItem.mHasCalled.exists(1266), liveShowItem.mFields.exists(1266));
            isPpv = haxe.lang.Runtime.toBool(liveShowItem.mFields.get(1266));
        }

        double delayMs;

        // PPV waits the full delay. Other shows pick a random point in [0, ideal), so the query
        // always lands before the 10 s margin.
        if (isPpv)
        {
            Macros.feedLogger(LogLevel.INFO, logTag, "Next show is PPV");

            delayMs = idealDelayMs;
        }
        else
        {
            // Adjust the delay by a random factor 0 <= n < 1
            delayMs = (idealDelayMs) * (Math.random());
        }

        this.mDampTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new VideoPlaybackModelImpl_scheduleNextOnNowSearch_1491__Fun(viewOrItemObj, request, this), false, "VideoPlaybackModel", delayMs, 1);

        // The logged delay is truncated to whole seconds, so 9999 ms is shown as 9.
        Macros.feedLogger(LogLevel.INFO, logTag, "Deferred Next OnNow query to " + ((int)(delayMs / 1000.0)) + " seconds");
    }

    /**
     * Every retry draws a fresh delay in [300000, 600000) ms. For example, a random value of 0.5
     * gives 450000 ms.
     */
    public void scheduleOnNowSearchRetry()
    {
        // Retry after a random delay between 5 and 10 minutes
        double ms = Math.random() * 300000.0 + 300000.0;

        String className = Type.getClassName(Type.getClass(this));
        String logTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, logTag, "Will retry OnNow search in " + haxe.lang.Runtime.toString(Double.valueOf(ms)) + " ms");

        if (this.mDampTimer != null)
        {
            this.mDampTimer.stop();
            TimerManager.get().destroyTimer(this.mDampTimer);
            this.mDampTimer = null;
        }

        // This replaces whatever delay was pending, including a next-search timer.
        this.mDampTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new VideoPlaybackModelImpl_scheduleOnNowSearchRetry_1572__Fun(this), false, "VideoPlaybackModel", ms, 1);
    }

    @Override
    public void setLiveLogEventData(LiveLogEventData dataRef)
    {
        if (Std.is(dataRef, LiveLogEventDataInternal.class))
        {
            // Only the internal data type carries a query id. Other implementations leave the
            // manager unchanged.
            haxe.lang.Runtime.setField(this.mLiveLogManager, "queryId", ((LiveLogEventDataInternal)(dataRef)).getLiveLogQueryId());
        }
    }

    public void setPendingOnNowData(ITrioObject data)
    {
        this.mPendingOnNowData = data;
    }

    public void setRecordingBookmark(String recordingId, double npt)
    {
        // A null id is ignored. Ids that are neither cloud nor local recordings return silently
        // further down, with no request and no log.
        if (recordingId == null)
            return;

        Id id = new Id(recordingId);

        TrioObject request = null;
        QueryHeaders headers = null;
        if (MdoUtil.isCloudRecordingId(id))
        {
            CloudRecordingSavedPositionSet csrp;
            // Cloud recordings take the position as an NPT string built from the full double
            // value.
            request = (csrp = CloudRecordingSavedPositionSet.create(this.getBodyId(), id));
            String position = MdoUtil.makeNpt(npt, null);
            csrp.mDescriptor.auditSetValue(228, position);
            csrp.mFields.set(228, position);
        }
        else
            if (MdoUtil.isRecordingId(id))
            {
                // Without a device a local-recording bookmark is dropped, but a cloud bookmark
                // does not need one.
                DeviceInternal device = this.getDevice();

                if (device == null)
                    return;

                String destinationBodyId = null;
                if (this.mContentViewModel != null)
                {
                    destinationBodyId = this.mContentViewModel.getRecordingBodyId();
                }

                // Route the update to the body that holds the recording
                if (!StringExtensions.isEmpty(destinationBodyId) && !haxe.lang.Runtime.valEq(destinationBodyId, device.getBodyId()))
                {
                    // Extra headers are built only when the recording sits on another body.
                    // Otherwise null headers are passed to start.
                    headers = new QueryHeaders(haxe.lang.Runtime.toString(null));
                    headers.get_queryHeadersDict().set(RpcHeaderStrings.X_DESTINATION_BODY_ID, destinationBodyId);
                }

                // Local recordings take the position truncated to whole units, so 12.9 becomes 12.
                request = CommonRequestBuilder.createUpdateBookmarkPositionRequest(id, this.getBodyId(), ((int)(npt)));
            }
            else
            {
                return;
            }

        this.createFireAndForget(request, QueryProperties.STANDARD_REMOTE_QUERY).start(headers, null);

        String className = Type.getClassName(Type.getClass(this));
        String logTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, logTag, (("Saved position: " + ((int)(npt)))));
    }

    public boolean shouldLogArmEvent()
    {
        // A channel change is always logged
        if (this.mChannelChanged)
            return true;

        VideoPlayerPlaybackState playback = this.mPlayer.get_state().get_playback();

        // Any playback state other than the one at index 1 is logged, and so is a playing state
        // whose own index is not 0.
        if (playback.index != 1)
            return true;

        VideoPlayerPlaying playing = ((VideoPlayerPlaying)(playback.params[0]));

        if (playing.index != 0)
            return true;

        IVideoInput input = ((IVideoInput)(playing.params[0]));

        // A null action is logged.
        VideoInputAction action = input.get_action();

        // Not logged only when the playing input's action has index 2
        if (action != null ? haxe.lang.Runtime.toBool(action.index != 2 ? Boolean.valueOf(false)
                                                                         : Boolean.valueOf(true)) : false)
            return false;

        return true;
    }

    public void startCvmRefreshTimer()
    {
        if (this.mDampTimer != null)
        {
            this.mDampTimer.stop();
            TimerManager.get().destroyTimer(this.mDampTimer);
            this.mDampTimer = null;
        }

        // The CVM refresh always uses a fixed 1 s delay and replaces any pending damp or search
        // timer.
        this.mDampTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this, "handleCvmRefreshTimeout"), false, "VideoPlaybackModel", 1000.0, 1);
    }

    public void startDampTimer(Object delay)
    {
        // Defaults to 100 ms when no delay is given
        double ms = 100;
        // Only a null delay falls back to 100 ms, so an explicit 0 is kept as 0.
        if (!haxe.lang.Runtime.eq(delay, null))
        {
            ms = haxe.lang.Runtime.toDouble(delay);
        }

        if (this.mDampTimer != null)
        {
            this.mDampTimer.stop();
            TimerManager.get().destroyTimer(this.mDampTimer);
            this.mDampTimer = null;
        }

        this.mDampTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this, "handleDampTimeout"), false, "VideoPlaybackModel", ms, 1);
    }

    public LiveLogManagerInternal mLiveLogManager;

    public VideoContentViewModelImpl mContentViewModel;

    public VideoContentViewModelImpl mNextCvm;

    public String mOnNowId;

    // Cached auxiliary on-now data
    public Pair<ITrioObject, Object> mPendingOnNowSearch;

    public ITrioObject mPendingOnNowData;

    public Pair<ITrioObject, ITrioObject> mPrefetchedTrioObjects;

    public IQueryQuestionAnswer mOnNowQuery;

    // Timer shared by the damp, CVM refresh and OnNow search delays
    public ITimer mDampTimer;

    public TrickPlayModelInternal mTrickPlayModel;

    public IVideoPlayer mPlayer;

    public VideoParentalControl mParentalControl;

    public List<IVideoContentChangeListener> mListeners;

    public boolean mChannelChanged;
}
