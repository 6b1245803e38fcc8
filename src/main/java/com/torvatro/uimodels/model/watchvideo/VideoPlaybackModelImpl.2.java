package com.torvatro.uimodels.model.watchvideo;
import com.torvatro.core.ds.Pair;
import com.torvatro.core.pf.arm.ContentPlaybackArmArguments;
import com.torvatro.core.pf.arm.ReceiveStreamArmArguments;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.runtime.RuntimeJava;
import com.torvatro.platform.video.IVideoInput;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoChannelId;
import com.torvatro.platform.video.VideoContentId;
import com.torvatro.platform.video.VideoInputAction;
import com.torvatro.platform.video.VideoPlatformAndroidJava;
import com.torvatro.platform.video.VideoRecordingId;
import com.torvatro.platform.video.VodAssetType;
import com.torvatro.platform.video.VodTransport;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.playnext.PlayNextArgumentsProvider;
import com.torvatro.uimodels.utils.LiveLogEventData;
import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Lambda;
import haxe.root.List;
import haxe.root.Type;

/**
 * This model drives video playback and follows channel model changes. It holds the player, the
 * tuner, the current and next content view models, OnNow query state and logging helpers, all of
 * which destroy releases.
 */
public class VideoPlaybackModelImpl extends DeviceDataAccessor implements ChannelModelChangeListener, VideoPlaybackModel
{
    public WatchVideoScreenArgumentModel mCachedScreenArgumentModel;
    public boolean mChannelChanged;
    public String mChannelSubscribeAppUrl;
    public ContentPlaybackArmArguments mContentPlaybackArmArguments;
    public VideoContentViewModelImpl mContentViewModel;
    public ModelListenerDelegate mCvmRefreshListener;
    public ITimer mDampTimer;
    public IVideoInput mFgTuner;
    public List<IVideoContentChangeListener> mListeners;
    public LiveLogManagerInternal mLiveLogManager;
    public VideoContentViewModelImpl mNextCvm;
    public String mOnNowId;
    public IQueryQuestionAnswer mOnNowQuery;
    public VideoParentalControl mParentalControl;
    public ITrioObject mPendingOnNowData;
    public Pair<ITrioObject, Object> mPendingOnNowSearch;
    public IVideoPlayer mPlayer;
    public Pair<ITrioObject, ITrioObject> mPrefetchedTrioObjects;
    public ReceiveStreamArmArguments mReceiveStreamArguments;
    public SegmentLogManager mSegmentLogManager;
    public TrickPlayModelInternal mTrickPlayModel;
    public String mUnboundAppUrl;
    public WatchedContentListModelImpl mWatchedContentList;

    // Dispatches a dynamic call by method name; unknown names go to the superclass.
    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        // Void methods break out and yield null, while others return their result. Arguments are
        // cast or converted without checks, so a wrong type throws at the cast.
        switch (field) {
            case "handleVideoInputStateChange":
                handleVideoInputStateChange(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                break;
            case "handleDampTimeout":
                handleDampTimeout((ITimer) dynargs.__get(0));
                break;
            case "getCachedScreenArgumentModel":
                return getCachedScreenArgumentModel();
            case "isLivePointInCurrentContent":
                return isLivePointInCurrentContent();
            case "logWatchTv4":
                logWatchTv4();
                break;
            case "logReceiveStream":
                logReceiveStream(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                break;
            case "getChannelSubscribeAppUrl":
                return getChannelSubscribeAppUrl();
            case "destroyContentViewModel":
                destroyContentViewModel();
                break;
            case "handleBackgroundVideoInputChange":
                handleBackgroundVideoInputChange(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                break;
            case "examineVodPlayback":
                return examineVodPlayback(haxe.lang.Runtime.toString(dynargs.__get(0)),
                        (VodAssetType) dynargs.__get(1), (VodTransport) dynargs.__get(2));
            case "createContentPlaybackArmArguments":
                return createContentPlaybackArmArguments();
            case "handleOnNowSearchResponse":
                handleOnNowSearchResponse();
                break;
            case "onAppSuspend":
                onAppSuspend();
                break;
            case "processActionCompleted":
                processActionCompleted((ActionListProvider) dynargs.__get(0), (ActionType) dynargs.__get(1));
                break;
            case "maybeRefreshCvm":
                maybeRefreshCvm();
                break;
            case "createReceiveStreamArguments":
                return createReceiveStreamArguments();
            case "refreshStaleLiveRecCvm":
                refreshStaleLiveRecCvm();
                break;
            case "createFireAndForget":
                return createFireAndForget((ITrioObject) dynargs.__get(0), (QueryProperties) dynargs.__get(1));
            case "handleCloudContentSearchResponse":
                handleCloudContentSearchResponse((CloudRecording) dynargs.__get(0));
                break;
            case "processOnNowSearchResponse":
                processOnNowSearchResponse((ITrioObject) dynargs.__get(0));
                break;
            case "getPendingOnNowData":
                return getPendingOnNowData();
            case "examineUriPlayback":
                return examineUriPlayback(haxe.lang.Runtime.toString(dynargs.__get(0)));
            case "callLater":
                callLater((Function) dynargs.__get(0));
                break;
            case "handleCvmRefreshTimeout":
                handleCvmRefreshTimeout((ITimer) dynargs.__get(0));
                break;
            case "onChannelSearchFired":
                onChannelSearchFired();
                break;
            case "getContentViewModel":
                return getContentViewModel();
            case "updateRecordingData":
                updateRecordingData((Id) dynargs.__get(0), dynargs.__get(1), dynargs.__get(2));
                break;
            case "examineLivePlayback":
                return examineLivePlayback((VideoInputAction) dynargs.__get(0),
                        (VideoChannelId) dynargs.__get(1), (VideoContentId) dynargs.__get(2));
            case "purgeOnNowData":
                purgeOnNowData();
                break;
            case "createVideoParentalControl":
                return createVideoParentalControl();
            case "handleContentChange":
                handleContentChange();
                break;
            case "notifyPostChannelChange":
                notifyPostChannelChange();
                break;
            case "removeListener":
                removeListener((IVideoContentChangeListener) dynargs.__get(0));
                break;
            case "prefetchStreamingSessionContentInfo":
                prefetchStreamingSessionContentInfo();
                break;
            case "getPlayerModel":
                return getPlayerModel();
            case "onAllChannelsChanged":
                onAllChannelsChanged();
                break;
            case "handleLiveStreamPlayPositionChange":
                handleLiveStreamPlayPositionChange(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                break;
            case "onFilteredChannelsChanged":
                onFilteredChannelsChanged();
                break;
            case "handleVideoPlayerStateChange":
                handleVideoPlayerStateChange(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                break;
            case "initPlayer":
                initPlayer();
                break;
            case "scheduleOnNowSearchRetry":
                scheduleOnNowSearchRetry();
                break;
            case "notifyPreChannelChange":
                notifyPreChannelChange();
                break;
            case "startCvmRefreshTimer":
                startCvmRefreshTimer();
                break;
            case "isInputPlayingSameChannel":
                return isInputPlayingSameChannel((IVideoInput) dynargs.__get(0));
            case "addListener":
                addListener((IVideoContentChangeListener) dynargs.__get(0));
                break;
            case "updateOnNowData":
                updateOnNowData();
                break;
            case "createNextVideoContentViewModel":
                return createNextVideoContentViewModel((ITrioObject) dynargs.__get(0));
            case "handleDeferredOnNowSearchResponse":
                handleDeferredOnNowSearchResponse((ITrioObject) dynargs.__get(0));
                break;
            case "setLiveLogEventData":
                setLiveLogEventData((LiveLogEventData) dynargs.__get(0));
                break;
            case "createTrickPlayModel":
                return createTrickPlayModel((IVideoPlayer) dynargs.__get(0));
            case "scheduleNextOnNowSearch":
                scheduleNextOnNowSearch((ITrioObject) dynargs.__get(0));
                break;
            case "clearPlaybackBookmark":
                clearPlaybackBookmark();
                break;
            case "isPlayingCurrentContent":
                return isPlayingCurrentContent();
            case "isValidBookmarkPosition":
                return isValidBookmarkPosition(haxe.lang.Runtime.toDouble(dynargs.__get(0)));
            case "fileWatchedContent":
                fileWatchedContent();
                break;
            case "shouldLogArmEvent":
                return shouldLogArmEvent();
            case "setRecordingBookmark":
                setRecordingBookmark(haxe.lang.Runtime.toString(dynargs.__get(0)),
                        haxe.lang.Runtime.toDouble(dynargs.__get(1)));
                break;
            case "getWatchedContentListModel":
                return getWatchedContentListModel();
            case "createDeferredOnNowQuestionAnswer":
                return createDeferredOnNowQuestionAnswer((ITrioObject) dynargs.__get(0));
            case "getCurrentContentTimeRange":
                return getCurrentContentTimeRange();
            case "handleVirtualPlayPositionChange":
                handleVirtualPlayPositionChange(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                break;
            case "monitorCvmRefresh":
                monitorCvmRefresh();
                break;
            case "applyCachedOnNowData":
                applyCachedOnNowData((ITrioObject) dynargs.__get(0));
                break;
            case "updatePlaybackBookmark":
                updatePlaybackBookmark();
                break;
            case "onChannelModelReadyForSearch":
                onChannelModelReadyForSearch();
                break;
            case "createLiveLogManager":
                return createLiveLogManager();
            case "examineRecordingPlayback":
                return examineRecordingPlayback((VideoRecordingId) dynargs.__get(0));
            case "setPendingOnNowData":
                setPendingOnNowData((ITrioObject) dynargs.__get(0));
                break;
            case "createVideoContentViewModel":
                return createVideoContentViewModel((ITrioObject) dynargs.__get(0));
            case "getTrickPlayModel":
                return getTrickPlayModel();
            case "destroy":
                destroy();
                break;
            case "findChannel":
                return findChannel((TrioChannelId) dynargs.__get(0));
            case "cacheScreenArgumentModel":
                cacheScreenArgumentModel((WatchVideoScreenArgumentModel) dynargs.__get(0));
                break;
            case "onCvmRefreshed":
                onCvmRefreshed();
                break;
            case "logViewStopEvent":
                logViewStopEvent();
                break;
            case "logContentPlayback":
                logContentPlayback(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                break;
            case "createAppLinkModel":
                return createAppLinkModel((UiElementSearch) dynargs.__get(0));
            case "onChannelSearchFailed":
                onChannelSearchFailed((TrioError) dynargs.__get(0));
                break;
            case "startDampTimer":
                startDampTimer(dynargs.__get(0));
                break;
            case "getUnboundAppUrl":
                return getUnboundAppUrl();
            default:
                return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    // Assigns a field by name; unknown names go to the superclass.
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        // The original value is returned, not the converted one. String and boolean fields are
        // converted through the runtime helpers, and the rest are plain casts.
        switch (field) {
            case "mContentPlaybackArmArguments":
                this.mContentPlaybackArmArguments = (ContentPlaybackArmArguments) value;
                return value;
            case "mLiveLogManager":
                this.mLiveLogManager = (LiveLogManagerInternal) value;
                return value;
            case "mCvmRefreshListener":
                this.mCvmRefreshListener = (ModelListenerDelegate) value;
                return value;
            case "mOnNowQuery":
                this.mOnNowQuery = (IQueryQuestionAnswer) value;
                return value;
            case "mChannelSubscribeAppUrl":
                this.mChannelSubscribeAppUrl = haxe.lang.Runtime.toString(value);
                return value;
            case "mCachedScreenArgumentModel":
                this.mCachedScreenArgumentModel = (WatchVideoScreenArgumentModel) value;
                return value;
            case "mPrefetchedTrioObjects":
                // This is a raw Pair cast, so the element types are not checked here.
                this.mPrefetchedTrioObjects = (Pair) value;
                return value;
            case "mChannelChanged":
                this.mChannelChanged = haxe.lang.Runtime.toBool(value);
                return value;
            case "mDampTimer":
                this.mDampTimer = (ITimer) value;
                return value;
            case "mNextCvm":
                this.mNextCvm = (VideoContentViewModelImpl) value;
                return value;
            case "mWatchedContentList":
                this.mWatchedContentList = (WatchedContentListModelImpl) value;
                return value;
            case "mPlayer":
                this.mPlayer = (IVideoPlayer) value;
                return value;
            case "mUnboundAppUrl":
                this.mUnboundAppUrl = haxe.lang.Runtime.toString(value);
                return value;
            case "mListeners":
                this.mListeners = (List) value;
                return value;
            case "mPendingOnNowData":
                this.mPendingOnNowData = (ITrioObject) value;
                return value;
            case "mSegmentLogManager":
                this.mSegmentLogManager = (SegmentLogManager) value;
                return value;
            case "mParentalControl":
                this.mParentalControl = (VideoParentalControl) value;
                return value;
            case "mContentViewModel":
                this.mContentViewModel = (VideoContentViewModelImpl) value;
                return value;
            case "mOnNowId":
                this.mOnNowId = haxe.lang.Runtime.toString(value);
                return value;
            case "mReceiveStreamArguments":
                this.mReceiveStreamArguments = (ReceiveStreamArmArguments) value;
                return value;
            case "mPendingOnNowSearch":
                // As with the prefetched pair, the element types of this raw Pair are not checked
                // on assignment.
                this.mPendingOnNowSearch = (Pair) value;
                return value;
            case "mFgTuner":
                this.mFgTuner = (IVideoInput) value;
                return value;
            case "mTrickPlayModel":
                this.mTrickPlayModel = (TrickPlayModelInternal) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public void addListener(IVideoContentChangeListener listener)
    {
        // Null listeners and ones already present are ignored, so each listener is notified at
        // most once. Lambda.has scans the list linearly.
        if (listener != null && !haxe.lang.Runtime.toBool(Lambda.has(this.mListeners, listener)))
        {
            this.mListeners.add(listener);
        }
    }

    public void applyCachedOnNowData(ITrioObject onNowData)
    {
        String className = Type.getClassName(Type.getClass(this));
        // This keeps the text after the last dot of the runtime class name, so subclasses log
        // under their own name. For example,
        // "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl" becomes
        // "VideoPlaybackModelImpl". With no dot, lastIndexOf gives -1, so the start is 0 and the
        // whole name is kept.
        String shortName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, shortName, "Applying cached OnNow data");
        // Cached data goes through the same path as a live search response, so both are handled
        // alike.
        this.processOnNowSearchResponse(onNowData);
    }

    @Override
    public void cacheScreenArgumentModel(WatchVideoScreenArgumentModel model)
    {
        this.mCachedScreenArgumentModel = model;
        // Play-next arguments reach the content view model only if one exists and the model
        // provides them. Otherwise the model is just cached for later.
        if (this.mContentViewModel != null && model instanceof PlayNextArgumentsProvider)
        {
            this.mContentViewModel.setPlayNextArguments(((PlayNextArgumentsProvider) model).getPlayNextArguments());
        }
    }

    public void callLater(Function func)
    {
        // The function is handed to the runtime with a null argument, so it runs through the
        // runtime callback path rather than on the current stack.
        RuntimeJava.callBack(func, null);
    }

    @Override
    public void clearPlaybackBookmark()
    {
        String sessionRecordingId = HydraVideoModelFactory.getVideoPlayerModel().getSessionRecordingId();
        // With no session recording, the bookmark is written against the OnNow id instead.
        // Position 0.0 resets playback to the start.
        this.setRecordingBookmark(sessionRecordingId == null ? this.mOnNowId : sessionRecordingId, 0.0);
    }

    public AppLinkModel createAppLinkModel(UiElementSearch search)
    {
        return new AppLinkModelImpl(search, null);
    }

    public ContentPlaybackArmArguments createContentPlaybackArmArguments()
    {
        // The arguments are stored as well as returned, so each call replaces the previous object
        // held in the field.
        this.mContentPlaybackArmArguments = new ContentPlaybackArmArguments();
        return this.mContentPlaybackArmArguments;
    }

    public IQueryQuestionAnswer createDeferredOnNowQuestionAnswer(ITrioObject queryObj)
    {
        // The question-answer runs at background quiesce activity level and uses the offer-search
        // timeout. The caller owns the returned query and must destroy it.
        return QueryPatterns.get_factory().createQuestionAnswer(queryObj, "VideoPlaybackModel", QuiesceActivityLevel.BACKGROUND,
                new QueryProperties(Boolean.valueOf(true), Integer.valueOf(0), QueryTimeoutValue.OFFER_SEARCH));
    }

    public IQueryFireAndForget createFireAndForget(ITrioObject queryObj, QueryProperties properties)
    {
        // All fire-and-forget queries from this model are tagged with the same
        // "VideoPlaybackModel" name as the deferred OnNow query.
        return QueryPatterns.get_factory().createFireAndForget(queryObj, "VideoPlaybackModel", properties);
    }

    public LiveLogManagerInternal createLiveLogManager()
    {
        return new LiveLogManager();
    }

    /**
     * Unlike createVideoContentViewModel, this neither touches nor destroys mContentViewModel. The
     * caller keeps the result, for example in mNextCvm.
     */
    public VideoContentViewModelImpl createNextVideoContentViewModel(ITrioObject recordingData)
    {
        return new VideoContentViewModelImpl(recordingData);
    }

    public ReceiveStreamArmArguments createReceiveStreamArguments()
    {
        // As with the playback arguments, each call replaces the stored receive-stream arguments.
        this.mReceiveStreamArguments = new ReceiveStreamArmArguments();
        return this.mReceiveStreamArguments;
    }

    public TrickPlayModelInternal createTrickPlayModel(IVideoPlayer player)
    {
        return new TrickPlayModelImpl(player);
    }

    /**
     * The previous content view model is destroyed before the new one is stored, so at most one
     * current model is held at a time.
     */
    public VideoContentViewModelImpl createVideoContentViewModel(ITrioObject recordingData)
    {
        this.destroyContentViewModel();
        this.mContentViewModel = new VideoContentViewModelImpl(recordingData);
        return this.mContentViewModel;
    }

    public VideoParentalControl createVideoParentalControl()
    {
        return new VideoParentalControl();
    }

    public void destroy()
    {
        // The current content view model goes first, through the same helper used when a new one
        // is created, so it is never torn down twice by separate paths.
        this.destroyContentViewModel();
        // The timer is stopped before the manager destroys it, and the field is then cleared, so a
        // second destroy call skips this block.
        if (this.mDampTimer != null)
        {
            this.mDampTimer.stop();
            TimerManager.get().destroyTimer(this.mDampTimer);
            this.mDampTimer = null;
        }
        // The query is destroyed and the reference dropped, so a later destroy or search does not
        // reuse a dead query.
        if (this.mOnNowQuery != null)
        {
            this.mOnNowQuery.destroy();
            this.mOnNowQuery = null;
        }
        // The prepared next content view model is owned here as well and must be destroyed
        // separately from the current one.
        if (this.mNextCvm != null)
        {
            this.mNextCvm.destroy();
            this.mNextCvm = null;
        }
        if (this.mTrickPlayModel != null)
        {
            this.mTrickPlayModel.destroy();
            this.mTrickPlayModel = null;
        }
        // The player must already be set when destroy runs, since it is dereferenced without a
        // check. Removal passes a new Closure rather than the one that was added, so it only takes
        // effect if the listener list matches closures by target object and method name, not by
        // identity.
        this.mPlayer.get_state().get_stateChangeListener().remove(new Closure(this, "handleVideoPlayerStateChange"));
        {
            int index = 0;
            Array inputs = VideoPlatformAndroidJava.getVideoInputsProvider().get_inputs();
            // The inputs array is read once before the loop. Inputs that appear later are not
            // visited.
            while (index < inputs.length)
            {
                IVideoInput input = (IVideoInput) inputs.__get(index);
                ++index;
                // Every current video input is visited, whether or not this model registered on
                // it, so removal must be harmless for inputs that never had the handler. The same
                // name-based Closure matching applies here.
                input.get_changeListener().remove(new Closure(this, "handleBackgroundVideoInputChange"));
            }
        }
        if (this.mParentalControl != null)
        {
            this.mParentalControl.terminate();
        }
        // The channel model can be absent. Deregistration only happens when one exists.
        ChannelModelInternal localChannelModel = this.getChannelModel();
        if (localChannelModel != null)
        {
            localChannelModel.removeListener(this);
        }
        // The watched list is shut down and cleared, so a repeated destroy does not shut it down
        // again.
        if (this.mWatchedContentList != null)
        {
            this.mWatchedContentList.shutdown();
            this.mWatchedContentList = null;
        }
    }
}
