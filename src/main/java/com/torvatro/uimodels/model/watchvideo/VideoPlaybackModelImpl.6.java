package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Pair;
import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.pf.arm.WatchTv4ArmArguments;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CloudRecordingSearch;
import com.torvatro.core.trio.Entitlement;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.WatchLiveShowMode;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.video.IVideoInput;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoInputAction;
import com.torvatro.platform.video.VideoPlatformAndroidJava;
import com.torvatro.platform.video.VideoPlayerPlaybackState;
import com.torvatro.platform.video.VideoPlayerPlaying;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import haxe.lang.Closure;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.List;
import haxe.root.Type;

public class VideoPlaybackModelImpl extends DeviceDataAccessor implements ChannelModelChangeListener,
        VideoPlaybackModel {
    public IVideoPlayer mPlayer;
    public List<IVideoContentChangeListener> mListeners;

    public LiveLogManagerInternal mLiveLogManager;

    // Pending content info search for the current streaming session.
    public Pair<ITrioObject, Object> mPendingOnNowSearch;

    // Whether a channel change is in progress.
    public boolean mChannelChanged;

    public VideoParentalControl mParentalControl;

    public IVideoInput mFgTuner;
    public TrickPlayModelInternal mTrickPlayModel;

    // the current CVM if there is one
    public VideoContentViewModelImpl mContentViewModel;

    // cache of onnow data for purge
    public ITrioObject mPendingOnNowData;

    public WatchVideoScreenArgumentModel mCachedScreenArgumentModel;

    public WatchedContentListModelImpl mWatchedContentList;

    public ModelListenerDelegate mCvmRefreshListener;

    @Override
    public void logWatchTv4() {
        // build the ARM data for the watch request
        if (mContentViewModel == null) {
            String className = Type.getClassName(Type.getClass(this));
            // The log tag is the simple class name, the text after the last dot. For example
            // "a.b.VideoPlaybackModelImpl" gives "VideoPlaybackModelImpl". With no dot,
            // lastIndexOf gives -1, so the whole name is kept.
            Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "Cannot log WatchTv4 with NULL CVM");
            return;
        }
        WatchTv4ArmArguments args = mContentViewModel.getWatchTv4ArmData();
        // Falls back to empty arguments so the log is still sent when the CVM has no ARM data.
        if (args == null) {
            args = new WatchTv4ArmArguments();
        }
        args.playbackOffset = mTrickPlayModel.getPlayOffset();
        args.cacheConvertedDuration = mTrickPlayModel.getCacheDuration();
        VideoPlayerPlaybackState playback = mPlayer.get_state().get_playback();
        // The type is set only while playing. Index 0 logs as live, and index 1 logs as recorded
        // with its offset. In any other state the fields come unchanged from the CVM data.
        if (playback.index == 1) {
            switch(((VideoPlayerPlaying) (playback.params[0])).index) {
                case 0:
                    args.type = "live";
                    break;
                case 1:
                    args.type = "recorded";
                    args.recordingOffset = mTrickPlayModel.getPlayOffset();

                    // Both fields get 2 for a streamed or in-progress streaming recording and 1
                    // otherwise.
                    int res = (mPlayer.get_state().get_isStreamedRecording() || mPlayer.get_state().get_isStreamingRecordingInProgress()) ? 2 : 1;
                    args.originalSource = res;
                    args.transferType = res;
                    break;
                default:
               break;
            }
        }
        ArmLog arm = ArmLog.get();
        arm.logWatchTv4(args);
    }

    /**
     * Decides whether the CVM must be refreshed because a sibling tuner on the same channel
     * started or stopped recording.
     */
    public void maybeRefreshCvm() {
        // we can only refresh CVM if we are presently playing something
        if (mContentViewModel == null || !mContentViewModel.isReady() || !isPlayingCurrentContent()) {
            return;
        }
        Boolean backgroundRecordingInProgress = null;
        // refresh for either of these conditions
        // 1.  if a background tuner begins recording something that was playing live or live caching
        // 2.  one of the background tuners was recording, and has completed.
        {
            Array bgTuners = VideoPlatformAndroidJava.getVideoInputsProvider().get_inputs();
            int i = 0;
            while (i < bgTuners.length) {
                IVideoInput tuner = (IVideoInput) bgTuners.__get(i++);
                // The foreground tuner and tuners on other channels are ignored.
                if (mFgTuner != tuner && isInputPlayingSameChannel(tuner)) {
                    VideoInputAction action = tuner.get_action();
                    // The loop stops at the first sibling tuner whose action index is 2. Otherwise
                    // the flag holds the result of the last matching sibling, so one non-recording
                    // sibling is enough to make it false.
                    if ((action != null && action.index == 2)) { backgroundRecordingInProgress = true; } else { backgroundRecordingInProgress = false; };
                    if (Boolean.TRUE.equals(backgroundRecordingInProgress)) {
                        break;
                    }
                }
            }
        }
        // check for end of sibling tuner or active tuner recording
        boolean transitionFromBgRecordingToStored = false;
        if (mContentViewModel != null && mContentViewModel.isRecordingInProgress()) {
            boolean fgTunerUnavailableOrWasRecording = false;
            {
                boolean wasFgTunerRecording = false;
                // A missing foreground tuner counts the same as a foreground tuner whose action
                // index is 1.
                fgTunerUnavailableOrWasRecording = (mFgTuner == null);
                if (!fgTunerUnavailableOrWasRecording) {
                    VideoInputAction action = mFgTuner.get_action();
                    if (action != null) {
                        wasFgTunerRecording = action.index == 1;
                    }
                    fgTunerUnavailableOrWasRecording |= wasFgTunerRecording;
                }
            }
            // Null counts as neither: when no sibling tuner is on the same channel,
            // backgroundRecordingInProgress stays null, so neither refresh branch below can fire.
            transitionFromBgRecordingToStored = fgTunerUnavailableOrWasRecording && Boolean.FALSE.equals(backgroundRecordingInProgress);
        }
        if ((mContentViewModel != null && mContentViewModel.isRecordingInProgress() && transitionFromBgRecordingToStored)) {
            String className = Type.getClassName(Type.getClass(this));
            Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "refreshing per background tuner stopped recording");
            VideoPlayerPlaybackState playback = mPlayer.get_state().get_playback();
            // Playback on the recorded path (playing index 1) switches straight to the
            // stored-recording bar. Any other playback state waits for the refresh timer instead.
            if ((playback != null && playback.index == 1 && ((VideoPlayerPlaying) (playback.params[0])).index == 1)) {
                mContentViewModel.actionPassed(ActionType.STOP_RECORDING);
                mTrickPlayModel.setMode(TrickplayBarMode.STORED_RECORDING);
            } else {
                // refresh from caching to live
                startCvmRefreshTimer();
            }
        } else if (!mContentViewModel.isRecordingInProgress() && Boolean.TRUE.equals(backgroundRecordingInProgress)) {
            String className = Type.getClassName(Type.getClass(this));
            Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "refreshing per background tuner started recording");
            startCvmRefreshTimer();
        }
    }

    /**
     * At most one refresh listener is registered. It stays set, so later calls return early. It is
     * added only for content that is not recording and not VOD, on devices with a cloud scheduler
     * or no tuner.
     */
    public void monitorCvmRefresh() {
        if (mCvmRefreshListener != null) {
            return;
        }
        DeviceInternal device = this.getDevice();
        if (device == null) {
            return;
        }
        if (mContentViewModel != null && !mContentViewModel.isRecording() && !mContentViewModel.getIsVod() && ((device.hasCloudScheduler() || device.isTunerLess()))) {
            mCvmRefreshListener = new ModelListenerDelegate(null, new Closure(this, "onCvmRefreshed"), null);
            mContentViewModel.addListener(mCvmRefreshListener);
        }
    }

    public void notifyPostChannelChange() {
        // Runs only after notifyPreChannelChange, and clears the flag so the next channel change
        // notifies again.
        if (mChannelChanged) {
            mChannelChanged = false;
            // walk the listener list nodes: [item, next]
            Array node = mListeners.h;
            while (node != null) {
                Object listener = node.__get(0);
                // The next node is read before the handler runs.
                node = (Array) node.__get(1);
                ((IVideoContentChangeListener) listener).handlePostChannelChange();
            }
        }
    }

    public void notifyPreChannelChange() {
        if (mChannelChanged) {
            return;
        }
        mChannelChanged = true;
        // walk the listener list nodes: [item, next]
        Array node = mListeners.h;
        while (node != null) {
            Object listener = node.__get(0);
            node = (Array) node.__get(1);
            ((IVideoContentChangeListener) listener).handlePreChannelChange();
        }
    }

    public void onCvmRefreshed() {
        VideoPlayerPlaybackState playback = mPlayer.get_state().get_playback();
        if (playback.index == 1) {
            switch(((VideoPlayerPlaying) (playback.params[0])).index) {
                case 0:
                    {
                        VideoInputAction action = ((IVideoInput) (((VideoPlayerPlaying) (playback.params[0])).params[0])).get_action();
                        // Live input only: the bar mode changes just when the input's action index
                        // is 1, choosing caching or recording according to the CVM.
                        if (action == null ? false : (action.index == 1)) {
                            mTrickPlayModel.setMode(!mContentViewModel.isRecordingInProgress() ? TrickplayBarMode.LIVE_CACHING : TrickplayBarMode.LIVE_RECORDING);
                            mTrickPlayModel.updateContentDetails(mContentViewModel);
                        }
                    }

                    break;
                case 1:
                   break;
                case 2:
                    // Without a session channel the streaming bar mode is left as it is.
                    if (HydraVideoModelFactory.getVideoPlayerModel().getSessionChannel() == null) {
                        break;
                    }
                    mTrickPlayModel.setMode(!mContentViewModel.isRecordingInProgress() ? TrickplayBarMode.LIVE_STREAMING : TrickplayBarMode.LIVE_RECORDING);
                    mTrickPlayModel.updateContentDetails(mContentViewModel);
                    break;
                default:
               break;
            }
        }
    }

    public void onAppSuspend() {
        updatePlaybackBookmark();
        purgeOnNowData();
        this.mLiveLogManager.possiblySendViewStopEvent();
        this.mCachedScreenArgumentModel = null;
        // Cleared so that a pre-change notification after resume is not suppressed.
        this.mChannelChanged = false;
        if (this.mWatchedContentList != null) {
            this.mWatchedContentList.shutdown();
        }
    }

    /**
     * Fetch content info for the current streaming session: current and next shows on the
     * session channel, the session recording or the session VOD asset.
     */
    public void prefetchStreamingSessionContentInfo() {
        String className = Type.getClassName(Type.getClass(this));
        Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "Prefetching OnNow info");
        DeviceInternal device = this.getDevice();
        if (device == null) {
            return;
        }
        // Read before purgeOnNowData so that the previous result can still be checked for reuse by
        // the recording and VOD branches below.
        ITrioObject cached = mPendingOnNowData;
        purgeOnNowData();
        if (mParentalControl == null) {
            mParentalControl = createVideoParentalControl();
        }
        VideoPlayerModel player = HydraVideoModelFactory.getVideoPlayerModel();
        double delay = 0.0;
        if (player.getSessionChannel() != null) {
            // This sets mChannelChanged, so further calls do not notify again until
            // notifyPostChannelChange clears it.
            notifyPreChannelChange();
            Channel watchChannel = ((ChannelItemModelImpl) (player.getSessionChannel())).getChannel();
            if (player.getSessionChannel().isJump()) {
                // create a CVM and populate with offer.
                Offer offer = Offer.create();
                offer.mDescriptor.auditSetValue(116, watchChannel);
                offer.mFields.set(116, watchChannel);
                createVideoContentViewModel(offer);
                mContentViewModel.populateWithOffer(offer);
                Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "Created dummy CVM for the jump channel");
                // The jump branch returns before mPendingOnNowSearch is set, so no on-now search
                // is made. The remaining work runs later through callLater.
                callLater(new VideoPlaybackModelImpl_prefetchStreamingSessionContentInfo_468__Fun(this));
                return;
            }
            boolean udfDevice = device.isUdfBasedPgdSupported();
            boolean enableNewWatchLiveApi = (udfDevice && RuntimeValues.getBool(RuntimeValueEnum.ENABLE_NEW_WATCH_LIVE_API_REMOVE_IN_IPTV_10061, null, null));
            boolean hasWatchLiveId = false;
            if (enableNewWatchLiveApi) {
                watchChannel.mHasCalled.set(188, true);
                hasWatchLiveId = watchChannel.mFields.get(188) != null;
            }
            // The watch-live search is used only when the device is UDF-based, the runtime flag is
            // on and the channel carries a value in field 188. Otherwise it falls back to the
            // offer search at the current time.
            boolean useNewWatchLiveApi = (udfDevice && enableNewWatchLiveApi && hasWatchLiveId);
            ITrioObject request = null;
            Id cloudId = this.getBodyId();
            if (useNewWatchLiveApi) {
                watchChannel.mDescriptor.auditGetValue(188, watchChannel.mHasCalled.exists(188), watchChannel.mFields.exists(188));
                request = WatchVideoRequestBuilder.createWatchLiveShowSearch(cloudId, ((Id) (watchChannel.mFields.get(188))), WatchLiveShowMode.NOW_AND_NEXT);
            } else {
                request = WatchVideoRequestBuilder.createOnNowUpNextOfferSearch(cloudId, watchChannel, DateUtilities.getNowTime());
            }
            mPendingOnNowSearch = new Pair<ITrioObject, Object>(request, true);
        } else {
            if (player.getSessionRecordingId() != null) {
                Id cloudId = new Id(haxe.lang.Runtime.toString(player.getSessionRecordingId()));
                // reuse the cached data if it holds the recording being played
                CloudRecordingList cloudList = cached instanceof CloudRecordingList ? (CloudRecordingList) cached : null;
                boolean cachedMatches = false;
                if (cloudList != null) {
                    cloudList.mDescriptor.auditGetValue(976, cloudList.mHasCalled.exists(976), cloudList.mFields.exists(976));
                    // Only the first recording in the cached list is compared with the session
                    // recording. An empty list never matches, so a new search is made.
                    if (((Array) cloudList.mFields.get(976)).length > 0) {
                        cloudList.mDescriptor.auditGetValue(976, cloudList.mHasCalled.exists(976), cloudList.mFields.exists(976));
                        CloudRecording recording = (CloudRecording) ((Array) cloudList.mFields.get(976)).__get(0);
                        recording.mDescriptor.auditGetValue(217, recording.mHasCalled.exists(217), recording.mFields.exists(217));
                        cachedMatches = cloudId.isEqual((Id) recording.mFields.get(217));
                    }
                }
                if (cachedMatches) {
                    this.applyCachedOnNowData(cloudList);
                    return;
                }
                CloudRecordingSearch cloudSearch = WatchVideoRequestBuilder.createCloudRecordingSearch(this.getBodyId(), cloudId);
                mPendingOnNowSearch = new Pair<ITrioObject, Object>(cloudSearch, true);
            } else {
                if (player.getSessionVodAssetId() != null) {
                    Id cloudId = new Id(haxe.lang.Runtime.toString(player.getSessionVodAssetId()));
                    // get cached and see if it is rented & entitled
                    OfferList cachedRes = cached instanceof OfferList ? (OfferList) cached : null;
                    boolean cachedMatches = false;
                    if (cachedRes != null) {
                        cachedRes.mDescriptor.auditGetValue(1262, cachedRes.mHasCalled.exists(1262), cachedRes.mFields.exists(1262));
                        if (((Array) cachedRes.mFields.get(1262)).length > 0) {
                            cachedRes.mDescriptor.auditGetValue(1262, cachedRes.mHasCalled.exists(1262), cachedRes.mFields.exists(1262));
                            Object assetId = ((Offer) ((Array) cachedRes.mFields.get(1262)).__get(0)).mFields.get(135);
                            // A cached offer without an asset id is compared as null.
                            cachedMatches = cloudId.isEqual(assetId == null ? null : (Id) assetId);
                        }
                    }
                    if (cachedMatches) {
                        cachedRes.mDescriptor.auditGetValue(1262, cachedRes.mHasCalled.exists(1262), cachedRes.mFields.exists(1262));
                        Object entitlementValue = ((Offer) ((Array) cachedRes.mFields.get(1262)).__get(0)).mFields.get(521);
                        Entitlement entitlement = entitlementValue == null ? Entitlement.UNKNOWN_UNKNOWABLE : (Entitlement) entitlementValue;
                        if (entitlement == null) {
                            applyCachedOnNowData(cachedRes);
                            return;
                        }
                        // Rentable entitlements skip the cache and search again after a 1000
                        // delay. Every other entitlement reuses the cached offer and returns with
                        // no search.
                        switch(entitlement) {
                            case NOT_ENTITLED_RENTABLE:
                            case UNKNOWABLE_RENTABLE:
                                delay = 1000;
                                // still need the increased delay, wait for 1sec and refresh asset
                                Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "cached offer is not rented");
                                break;
                            default:
                                applyCachedOnNowData(cachedRes);
                                return;
                        }
                    }
                    boolean isPreviewOffer = player.isVodPreview();
                    ITrioObject request = WatchVideoRequestBuilder.createIpVodAssetSearch(this.getBodyId(), cloudId, !isPreviewOffer, isPreviewOffer);
                    mPendingOnNowSearch = new Pair<ITrioObject, Object>(request, true);
                }
            }
        }
        // No session channel, recording or VOD asset means no search was set up, so neither the
        // timer nor the timeout handler runs.
        if (mPendingOnNowSearch == null) {
            return;
        }
        // With no delay the timeout handler is called directly, so the search is issued at once
        // rather than damped.
        if (delay > 0.0) {
            this.startDampTimer(delay);
        } else {
            handleDampTimeout(null);
        }
    }

    @Override
    public void onAllChannelsChanged() {
        // don't do anything if we are stopped
        if (mPlayer.get_state().get_playback() == VideoPlayerPlaybackState.STOPPED) {
            return;
        }
        // If playing recorded content or VOD, only the channel options need refreshing
        if (mContentViewModel != null && mContentViewModel.getContentId() != null) {
            mContentViewModel.refreshChannelOptions();
            return;
        }
        updateOnNowData();
    }

    @Override
    public void onChannelSearchFired() {
    }

    @Override
    public void onChannelSearchFailed(TrioError error) {
    }

    @Override
    public void onFilteredChannelsChanged() {
    }

    @Override
    public void onChannelModelReadyForSearch() {
    }
}
