package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.Pair;
import com.torvatro.core.pf.arm.ContentPlaybackArmArguments;
import com.torvatro.core.pf.arm.ReceiveStreamArmArguments;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.UiDisplayArea;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.video.IVideoInput;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoPlatformAndroidJava;
import com.torvatro.shared.query.UiElementSearchRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.List;
import haxe.root.Type;

/**
 * Playback model that owns the video player and its trick-play model, listens to channel-list
 * changes and, on some setups, to app links and background video inputs. Nearly all setup happens
 * in the static helper the no-argument constructor calls.
 */
public class VideoPlaybackModelImpl extends DeviceDataAccessor implements ChannelModelChangeListener, VideoPlaybackModel
{
  public static Object __meta__;
  public static String CN;
  public static double DAMP_TIMEOUT;
  public static double POSTPONED_SEARCH_DELAY_MS;
  public static int PREFETCH_TIME_THRESHOLD_MS;
  public static int ONNOW_SEARCH_RETRY_DELAY_MS;
  public static int RECORDING_BOOKMARK_START_MARGIN_MS;
  public static DebugEnv gDebugEnv;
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

  static
  {
    // Metadata marking the overridable factory methods
    DynamicObject initPlayerMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
        new String[0], new double[0]);
    DynamicObject createAppLinkModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
        new String[0], new double[0]);
    DynamicObject createFireAndForgetMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
        new String[0], new double[0]);
    DynamicObject createVideoContentViewModelMeta = new DynamicObject(new String[]{"test_overridable"},
        new Object[]{null}, new String[0], new double[0]);
    DynamicObject createNextVideoContentViewModelMeta = new DynamicObject(new String[]{"test_overridable"},
        new Object[]{null}, new String[0], new double[0]);
    DynamicObject createContentPlaybackArmArgumentsMeta = new DynamicObject(new String[]{"test_overridable"},
        new Object[]{null}, new String[0], new double[0]);
    DynamicObject createReceiveStreamArgumentsMeta = new DynamicObject(new String[]{"test_overridable"},
        new Object[]{null}, new String[0], new double[0]);
    DynamicObject createLiveLogManagerMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
        new String[0], new double[0]);
    DynamicObject createTrickPlayModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
        new String[0], new double[0]);
    DynamicObject createVideoParentalControlMeta = new DynamicObject(new String[]{"test_overridable"},
        new Object[]{null}, new String[0], new double[0]);
    DynamicObject createDeferredOnNowQuestionAnswerMeta = new DynamicObject(new String[]{"test_overridable"},
        new Object[]{null}, new String[0], new double[0]);
    // The names here are in sorted order, and each value sits at the same index as its name. Keep
    // both arrays in step when adding an overridable method.
    DynamicObject fieldsMeta = new DynamicObject(new String[]{"createAppLinkModel",
        "createContentPlaybackArmArguments", "createDeferredOnNowQuestionAnswer", "createFireAndForget",
        "createLiveLogManager", "createNextVideoContentViewModel", "createReceiveStreamArguments",
        "createTrickPlayModel", "createVideoContentViewModel", "createVideoParentalControl", "initPlayer"},
        new Object[]{createAppLinkModelMeta, createContentPlaybackArmArgumentsMeta,
            createDeferredOnNowQuestionAnswerMeta, createFireAndForgetMeta, createLiveLogManagerMeta,
            createNextVideoContentViewModelMeta, createReceiveStreamArgumentsMeta, createTrickPlayModelMeta,
            createVideoContentViewModelMeta, createVideoParentalControlMeta, initPlayerMeta},
        new String[0], new double[0]);
    __meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
    CN = "VideoPlaybackModel";
    // No unit is given for this one, unlike the _MS constants below.
    DAMP_TIMEOUT = 100.0;
    POSTPONED_SEARCH_DELAY_MS = 1000.0;
    // 10000 ms is 10 seconds.
    PREFETCH_TIME_THRESHOLD_MS = 10000;
    // 300000 ms is 5 minutes between OnNow search retries.
    ONNOW_SEARCH_RETRY_DELAY_MS = 300000;
    // 10000 ms is a 10-second margin at the start of a recording's bookmark.
    RECORDING_BOOKMARK_START_MARGIN_MS = 10000;
    gDebugEnv = null;
  }

  public VideoPlaybackModelImpl()
  {
    __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlaybackModelImpl(this);
  }

  /**
   * Builds an instance without running any set-up. Every field stays at its default, including a
   * null listener list and player.
   */
  public VideoPlaybackModelImpl(EmptyObject empty)
  {
    super(EmptyObject.EMPTY);
  }

  /**
   * The argument array is ignored; this always runs the full constructor set-up.
   */
  public static Object __hx_create(Array array)
  {
    return new VideoPlaybackModelImpl();
  }

  /**
   * Used for reflective creation where set-up must not run, such as when fields are filled in
   * afterwards.
   */
  public static Object __hx_createEmpty()
  {
    return new VideoPlaybackModelImpl(EmptyObject.EMPTY);
  }

  /**
   * Set-up order matters. initPlayer must run before createTrickPlayModel and before the player's
   * state listener is added, because both read mPlayer right away. The listener list is created
   * first so it exists even when set-up returns early.
   */
  public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlaybackModelImpl(VideoPlaybackModelImpl impl)
  {
    impl.mListeners = new List<>();
    impl.initPlayer();
    impl.mTrickPlayModel = impl.createTrickPlayModel(impl.mPlayer);
    impl.mLiveLogManager = impl.createLiveLogManager();

    // This is a shared instance, not one owned by this model.
    impl.mSegmentLogManager = SegmentLogManager.getInstance();

    // Player state changes are handled by the model
    impl.mPlayer.get_state().get_stateChangeListener().add(new Closure(impl, "handleVideoPlayerStateChange"));

    DeviceInternal device = impl.getDevice();
    // With no device, the channel listener, app link monitors, input listeners and the channel
    // navigation call below are all skipped.
    if (device == null) return;
    ChannelModelInternal channelModel = impl.getChannelModel();
    if (channelModel != null)
    {
      // A null or empty channel array both count as "not loaded" and trigger a refresh.
      if ((channelModel.getAllChannelArray() == null) ||
          (channelModel.getAllChannelArray().length == 0))
      {
        // Attempt to force the channel list to be fetched.
        channelModel.refreshForSearch();
      }
      // This registers whether or not a refresh was just started, so the later channel-list update
      // still reaches this model.
      channelModel.addListener(impl);
    }

    // App link monitoring and background input listening only happen when the remote connection
    // flag is off.
    if (!RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null)) {
      Id bodyId = impl.getBodyId();
      // This is intended to monitor for unbound apps
      AppLinkModel appLinkModel = impl.createAppLinkModel(
          UiElementSearchRequestBuilder.createUnboundAppSearch(bodyId, UiDisplayArea.LIVE_TV));
      // Each listener holds both its app link model and this model.
      appLinkModel.setListener(new ModelListenerDelegate(null,
          new VideoPlaybackModelImpl___hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlaybackModelImpl_156__Fun(appLinkModel,
          impl), null));
      // The listener is attached before start(), so anything start() delivers already finds it in
      // place.
      appLinkModel.start();

      // Check for a channel subscribe app.
      AppLinkModel channelSubscribeAppLinkModel = impl.createAppLinkModel(
          UiElementSearchRequestBuilder.createChannelSubscriptionAppSearch(bodyId));
      channelSubscribeAppLinkModel.setListener(new ModelListenerDelegate(null,
          new VideoPlaybackModelImpl___hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlaybackModelImpl_174__Fun(channelSubscribeAppLinkModel,
          impl), null));
      channelSubscribeAppLinkModel.start();

      // Gives the simple name of the runtime class, so a subclass logs under its own name. For
      // "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl" the caller is
      // "VideoPlaybackModelImpl". With no dot, lastIndexOf gives -1, and -1 + 1 keeps the whole
      // name.
      String className = Type.getClassName(Type.getClass(impl));
      String caller = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
      Macros.feedLogger(LogLevel.INFO, caller, "Video input count: " +
        VideoPlatformAndroidJava.getVideoInputsProvider().get_inputs().length);

      // Only without a cloud scheduler does every video input get a background-change listener.
      // With zero inputs, none are added.
      if (!device.hasCloudScheduler())
      {
        int index = 0;
        // The list is fetched again here, apart from the one whose length was logged above.
        Array inputs = VideoPlatformAndroidJava.getVideoInputsProvider().get_inputs();
        while (index < inputs.length)
        {
          IVideoInput input = (IVideoInput) inputs.__get(index);
          // The index is advanced before the listener is added, so the loop visits each input
          // exactly once.
          index++;
          input.get_changeListener().add(new Closure(impl, "handleBackgroundVideoInputChange"));
        }
      }
    }

    // The result is discarded; the call is made only for its side effects, and only when a device
    // exists.
    HydraVideoModelFactory.getChannelNavigationModel();
  }

  // Reflective field and method lookup by name
  @Override
  public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
  {
    // Reflective lookup by name. Method names return a fresh Closure bound to this instance on
    // every call. Field names return the field's current value. A member meant to be reachable
    // this way needs its own case here.
    switch (field)
    {
      case "handleVideoInputStateChange":
        return new Closure(this, "handleVideoInputStateChange");
      case "handleDampTimeout":
        return new Closure(this, "handleDampTimeout");
      case "getCachedScreenArgumentModel":
        return new Closure(this, "getCachedScreenArgumentModel");
      case "isLivePointInCurrentContent":
        return new Closure(this, "isLivePointInCurrentContent");
      case "logWatchTv4":
        return new Closure(this, "logWatchTv4");
      case "logReceiveStream":
        return new Closure(this, "logReceiveStream");
      case "getChannelSubscribeAppUrl":
        return new Closure(this, "getChannelSubscribeAppUrl");
      case "destroyContentViewModel":
        return new Closure(this, "destroyContentViewModel");
      case "handleBackgroundVideoInputChange":
        return new Closure(this, "handleBackgroundVideoInputChange");
      case "examineVodPlayback":
        return new Closure(this, "examineVodPlayback");
      case "mContentPlaybackArmArguments":
        return mContentPlaybackArmArguments;
      case "createContentPlaybackArmArguments":
        return new Closure(this, "createContentPlaybackArmArguments");
      case "handleOnNowSearchResponse":
        return new Closure(this, "handleOnNowSearchResponse");
      case "onAppSuspend":
        return new Closure(this, "onAppSuspend");
      case "processActionCompleted":
        return new Closure(this, "processActionCompleted");
      case "mLiveLogManager":
        return mLiveLogManager;
      case "mCvmRefreshListener":
        return mCvmRefreshListener;
      case "maybeRefreshCvm":
        return new Closure(this, "maybeRefreshCvm");
      case "createReceiveStreamArguments":
        return new Closure(this, "createReceiveStreamArguments");
      case "refreshStaleLiveRecCvm":
        return new Closure(this, "refreshStaleLiveRecCvm");
      case "createFireAndForget":
        return new Closure(this, "createFireAndForget");
      case "handleCloudContentSearchResponse":
        return new Closure(this, "handleCloudContentSearchResponse");
      case "processOnNowSearchResponse":
        return new Closure(this, "processOnNowSearchResponse");
      case "getPendingOnNowData":
        return new Closure(this, "getPendingOnNowData");
      case "examineUriPlayback":
        return new Closure(this, "examineUriPlayback");
      case "callLater":
        return new Closure(this, "callLater");
      case "handleCvmRefreshTimeout":
        return new Closure(this, "handleCvmRefreshTimeout");
      case "onChannelSearchFired":
        return new Closure(this, "onChannelSearchFired");
      case "getContentViewModel":
        return new Closure(this, "getContentViewModel");
      case "updateRecordingData":
        return new Closure(this, "updateRecordingData");
      case "examineLivePlayback":
        return new Closure(this, "examineLivePlayback");
      case "purgeOnNowData":
        return new Closure(this, "purgeOnNowData");
      case "createVideoParentalControl":
        return new Closure(this, "createVideoParentalControl");
      case "handleContentChange":
        return new Closure(this, "handleContentChange");
      case "mOnNowQuery":
        return mOnNowQuery;
      case "mChannelSubscribeAppUrl":
        return mChannelSubscribeAppUrl;
      case "notifyPostChannelChange":
        return new Closure(this, "notifyPostChannelChange");
      case "removeListener":
        return new Closure(this, "removeListener");
      case "prefetchStreamingSessionContentInfo":
        return new Closure(this, "prefetchStreamingSessionContentInfo");
      case "mCachedScreenArgumentModel":
        return mCachedScreenArgumentModel;
      case "mPrefetchedTrioObjects":
        return mPrefetchedTrioObjects;
      case "getPlayerModel":
        return new Closure(this, "getPlayerModel");
      case "onAllChannelsChanged":
        return new Closure(this, "onAllChannelsChanged");
      case "handleLiveStreamPlayPositionChange":
        return new Closure(this, "handleLiveStreamPlayPositionChange");
      case "mChannelChanged":
        return mChannelChanged;
      case "onFilteredChannelsChanged":
        return new Closure(this, "onFilteredChannelsChanged");
      case "handleVideoPlayerStateChange":
        return new Closure(this, "handleVideoPlayerStateChange");
      case "initPlayer":
        return new Closure(this, "initPlayer");
      case "scheduleOnNowSearchRetry":
        return new Closure(this, "scheduleOnNowSearchRetry");
      case "mDampTimer":
        return mDampTimer;
      case "mNextCvm":
        return mNextCvm;
      case "notifyPreChannelChange":
        return new Closure(this, "notifyPreChannelChange");
      case "mWatchedContentList":
        return mWatchedContentList;
      case "startCvmRefreshTimer":
        return new Closure(this, "startCvmRefreshTimer");
      case "isInputPlayingSameChannel":
        return new Closure(this, "isInputPlayingSameChannel");
      case "mPlayer":
        return mPlayer;
      case "addListener":
        return new Closure(this, "addListener");
      case "updateOnNowData":
        return new Closure(this, "updateOnNowData");
      case "createNextVideoContentViewModel":
        return new Closure(this, "createNextVideoContentViewModel");
      case "mUnboundAppUrl":
        return mUnboundAppUrl;
      case "handleDeferredOnNowSearchResponse":
        return new Closure(this, "handleDeferredOnNowSearchResponse");
      case "setLiveLogEventData":
        return new Closure(this, "setLiveLogEventData");
      case "createTrickPlayModel":
        return new Closure(this, "createTrickPlayModel");
      case "scheduleNextOnNowSearch":
        return new Closure(this, "scheduleNextOnNowSearch");
      case "clearPlaybackBookmark":
        return new Closure(this, "clearPlaybackBookmark");
      case "isPlayingCurrentContent":
        return new Closure(this, "isPlayingCurrentContent");
      case "isValidBookmarkPosition":
        return new Closure(this, "isValidBookmarkPosition");
      case "fileWatchedContent":
        return new Closure(this, "fileWatchedContent");
      case "shouldLogArmEvent":
        return new Closure(this, "shouldLogArmEvent");
      case "setRecordingBookmark":
        return new Closure(this, "setRecordingBookmark");
      case "getWatchedContentListModel":
        return new Closure(this, "getWatchedContentListModel");
      case "mListeners":
        return mListeners;
      case "createDeferredOnNowQuestionAnswer":
        return new Closure(this, "createDeferredOnNowQuestionAnswer");
      case "mPendingOnNowData":
        return mPendingOnNowData;
      case "getCurrentContentTimeRange":
        return new Closure(this, "getCurrentContentTimeRange");
      case "handleVirtualPlayPositionChange":
        return new Closure(this, "handleVirtualPlayPositionChange");
      case "mSegmentLogManager":
        return mSegmentLogManager;
      case "mParentalControl":
        return mParentalControl;
      case "monitorCvmRefresh":
        return new Closure(this, "monitorCvmRefresh");
      case "mContentViewModel":
        return mContentViewModel;
      case "applyCachedOnNowData":
        return new Closure(this, "applyCachedOnNowData");
      case "updatePlaybackBookmark":
        return new Closure(this, "updatePlaybackBookmark");
      case "onChannelModelReadyForSearch":
        return new Closure(this, "onChannelModelReadyForSearch");
      case "createLiveLogManager":
        return new Closure(this, "createLiveLogManager");
      case "mOnNowId":
        return mOnNowId;
      case "mReceiveStreamArguments":
        return mReceiveStreamArguments;
      case "examineRecordingPlayback":
        return new Closure(this, "examineRecordingPlayback");
      case "setPendingOnNowData":
        return new Closure(this, "setPendingOnNowData");
      case "createVideoContentViewModel":
        return new Closure(this, "createVideoContentViewModel");
      case "getTrickPlayModel":
        return new Closure(this, "getTrickPlayModel");
      case "destroy":
        return new Closure(this, "destroy");
      case "mPendingOnNowSearch":
        return mPendingOnNowSearch;
      case "findChannel":
        return new Closure(this, "findChannel");
      case "cacheScreenArgumentModel":
        return new Closure(this, "cacheScreenArgumentModel");
      case "mFgTuner":
        return mFgTuner;
      case "onCvmRefreshed":
        return new Closure(this, "onCvmRefreshed");
      case "logViewStopEvent":
        return new Closure(this, "logViewStopEvent");
      case "logContentPlayback":
        return new Closure(this, "logContentPlayback");
      case "mTrickPlayModel":
        return mTrickPlayModel;
      case "createAppLinkModel":
        return new Closure(this, "createAppLinkModel");
      case "onChannelSearchFailed":
        return new Closure(this, "onChannelSearchFailed");
      case "startDampTimer":
        return new Closure(this, "startDampTimer");
      case "getUnboundAppUrl":
        return new Closure(this, "getUnboundAppUrl");
      default:
        break;
    }
    // Names not matched above, including inherited members, are resolved by the superclass.
    return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
  }

  /**
   * Lists only instance fields, not methods, then appends the superclass fields. A new field must
   * be added here to be visible through reflection.
   */
  @Override
  public void __hx_getFields(Array<String> fields)
  {
    fields.push("mWatchedContentList");
    fields.push("mPendingOnNowData");
    fields.push("mParentalControl");
    fields.push("mCachedScreenArgumentModel");
    fields.push("mContentPlaybackArmArguments");
    fields.push("mReceiveStreamArguments");
    fields.push("mChannelSubscribeAppUrl");
    fields.push("mUnboundAppUrl");
    fields.push("mCvmRefreshListener");
    fields.push("mSegmentLogManager");
    fields.push("mLiveLogManager");
    fields.push("mPendingOnNowSearch");
    fields.push("mDampTimer");
    fields.push("mFgTuner");
    fields.push("mPlayer");
    fields.push("mOnNowId");
    fields.push("mOnNowQuery");
    fields.push("mPrefetchedTrioObjects");
    fields.push("mNextCvm");
    fields.push("mListeners");
    fields.push("mChannelChanged");
    fields.push("mTrickPlayModel");
    fields.push("mContentViewModel");
    super.__hx_getFields(fields);
  }
}
