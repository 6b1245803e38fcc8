/*
 * Tracks what the video player is showing and keeps a content view model, the trick play bar mode
 * and registered listeners in step with it. Player and video-input change callbacks lead to
 * updateOnNowData, which sends each playback kind (live input, recording, URI, VOD) to its own
 * examine method; these pick a bar mode and either reuse cached answers or queue a search in
 * mPendingOnNowSearch, which the single mDampTimer later starts as mOnNowQuery. Answers, cached or
 * fresh, go through processOnNowSearchResponse, which builds the model, runs parental checks,
 * notifies listeners and, on streamed live channels, schedules the search for the following
 * program. mDampTimer is shared by the damp delay, next-program searches, retries and model
 * refreshes, so starting any one of them cancels whichever was pending. Along the way the model
 * files watched content, saves bookmarks and sends ARM and live-log events as content starts and
 * stops.
 */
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
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.platform.runtime.RuntimeJava;
import com.torvatro.platform.video.VideoChannelId;
import com.torvatro.platform.video.VideoContentId;
import com.torvatro.platform.video.VideoInputAction;
import com.torvatro.platform.video.VideoRecordingId;
import com.torvatro.platform.video.VodAssetType;
import com.torvatro.platform.video.VodTransport;
import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.playnext.PlayNextArgumentsProvider;
import com.torvatro.uimodels.utils.LiveLogEventData;
import haxe.lang.Function;
import haxe.root.Lambda;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.playnext.PlayNextHistory;
import haxe.root.Date;
import haxe.root.Std;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WatchLiveShowList;
import com.torvatro.platform.video.VideoPlayerPlaybackState;
import com.torvatro.platform.video.VideoPlayerPlaying;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum;
import java.util.GregorianCalendar;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shared.util.ResolutionType;
import haxe.lang.Runtime;
import java.util.Calendar;
import com.torvatro.core.pf.arm.WatchTv4ArmArguments;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CloudRecordingSearch;
import com.torvatro.core.trio.Entitlement;
import com.torvatro.core.trio.WatchLiveShowMode;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.trio.CloudRecordingSavedPositionSet;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.mindrpc.RpcHeaderStrings;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;
import com.torvatro.platform.video.VideoBlankingState;

/**
 * Implements the screen-facing VideoPlaybackModel and the channel-model listener callbacks;
 * getDevice, getChannelModel and getBodyId come from DeviceDataAccessor, and the first two are
 * checked for null before use throughout.
 */
public class VideoPlaybackModelImpl extends DeviceDataAccessor implements ChannelModelChangeListener, VideoPlaybackModel
{
  /**
   * Reflection metadata assembled in the static block: under its fields key, each of the eleven
   * factory and setup methods named there maps to an object holding the single key
   * test_overridable with a null value.
   */
  public static Object __meta__;
  /**
   * Holds the text VideoPlaybackModel; the query factory and timer calls in this class pass the
   * same text as a literal instead of reading this field.
   */
  public static String CN;
  /**
   * 100 ms, the same value startDampTimer falls back to when given a null delay; that method uses
   * its own literal, so changing this field alone does not change the damp.
   */
  public static double DAMP_TIMEOUT;
  /**
   * 1000 ms, matching the literal delay of startCvmRefreshTimer, the wait
   * prefetchStreamingSessionContentInfo adds for rentable cached offers, and the reload delay for
   * recordings that are not fully populated.
   */
  public static double POSTPONED_SEARCH_DELAY_MS;
  /**
   * 10000 ms, matching the lead time scheduleNextOnNowSearch subtracts from the gap before the
   * next program starts.
   */
  public static int PREFETCH_TIME_THRESHOLD_MS;
  /**
   * 300000 ms, matching the base of the randomised delay that scheduleOnNowSearchRetry computes
   * inline.
   */
  public static int ONNOW_SEARCH_RETRY_DELAY_MS;
  /**
   * 10000 ms, matching the literal lower bound isValidBookmarkPosition applies to a bookmark
   * offset.
   */
  public static int RECORDING_BOOKMARK_START_MARGIN_MS;
  public static DebugEnv gDebugEnv;
  /**
   * Last argument model given to cacheScreenArgumentModel; examineLivePlayback drops it on every
   * call, the recording and VOD paths drop it when a new id arrives, and onAppSuspend and
   * updateOnNowData drop it when playback ends on a non-streaming client.
   */
  public WatchVideoScreenArgumentModel mCachedScreenArgumentModel;
    // Whether a channel change is in progress.
  public boolean mChannelChanged;
  /**
   * Returned as is by getChannelSubscribeAppUrl; null until something assigns it.
   */
  public String mChannelSubscribeAppUrl;
  /**
   * Built by createContentPlaybackArmArguments when a start is logged and kept so the matching
   * stop republishes the same values with start false; logContentPlayback nulls it after a stop or
   * when a start is abandoned.
   */
  public ContentPlaybackArmArguments mContentPlaybackArmArguments;
    // the current CVM if there is one
	// Content view model that represents the program/recording/VOD
	// that's played within this session
  /**
   * The model representing the content details that should be shown in the trick play bar.
   */
  public VideoContentViewModelImpl mContentViewModel;
  /**
   * Non-null while this model listens for refreshes of the current content view model;
   * monitorCvmRefresh returns early while it is set, and destroyContentViewModel clears it so the
   * next model gets its own listener.
   */
  public ModelListenerDelegate mCvmRefreshListener;
    // Timer shared by the damp, CVM refresh and OnNow search delays
  public ITimer mDampTimer;
  /**
   * The currently selected video input on the foreground TV.
   */
  public IVideoInput mFgTuner;
  /**
   * Content-change listeners in insertion order, walked node by node by handleContentChange and
   * both channel-change notifiers; addListener ignores null and duplicates, and the constructor
   * creates the list first so registration works at once.
   */
  public List<IVideoContentChangeListener> mListeners;
	// Manager for LiveLog logic
  /**
   * Helper object which logs info associated with live TV viewing.
   */
  public LiveLogManagerInternal mLiveLogManager;
  /**
   * Model for the program after the current one, built from the deferred next-program answer and
   * moved into mContentViewModel by handleLiveStreamPlayPositionChange once the play position
   * reaches its start time.
   */
  public VideoContentViewModelImpl mNextCvm;
  /**
   * The id of the content currently being watched.
   */
  public String mOnNowId;
	// Query that requests first and second OnNow offers
  /**
   * The query used to get the data for the programme currently being watched.
   */
  public IQueryQuestionAnswer mOnNowQuery;
	// Helper class that tracks parental control information
  public VideoParentalControl mParentalControl;
    // cache of onnow data for purge
  public ITrioObject mPendingOnNowData;
    // Pending content info search for the current streaming session.
    // Cached auxiliary on-now data
  public Pair<ITrioObject, Object> mPendingOnNowSearch;
	// The reference to the Haxe player object
  public IVideoPlayer mPlayer;
  /**
   * key is the object mNextCvm was built from, value the first up-next item from the same answer
   * or null; latched by handleDeferredOnNowSearchResponse, consumed and cleared by
   * handleLiveStreamPlayPositionChange, and cleared by purgeOnNowData.
   */
  public Pair<ITrioObject, ITrioObject> mPrefetchedTrioObjects;
  /**
   * Same life cycle as mContentPlaybackArmArguments, for the receive-stream event: filled on start
   * by logReceiveStream, republished with start false on stop, then cleared.
   */
  public ReceiveStreamArmArguments mReceiveStreamArguments;
  /**
   * Helper object which logs info associated with the segments in a recording.
   */
  public SegmentLogManager mSegmentLogManager;
	// The trick play model used to keep track of advances & retreats
  /**
   * The trick play (and trick play bar) model.
   */
  public TrickPlayModelInternal mTrickPlayModel;
  /**
   * Returned as is by getUnboundAppUrl; null until something assigns it.
   */
  public String mUnboundAppUrl;
	// The list of watched content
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
    // The name array and the value array pair up by position, so a method added here needs its
    // metadata object in the same slot of the second array; the names are listed alphabetically.
    DynamicObject fieldsMeta = new DynamicObject(new String[]{"createAppLinkModel",
        "createContentPlaybackArmArguments", "createDeferredOnNowQuestionAnswer", "createFireAndForget",
        "createLiveLogManager", "createNextVideoContentViewModel", "createReceiveStreamArguments",
        "createTrickPlayModel", "createVideoContentViewModel", "createVideoParentalControl", "initPlayer"},
        new Object[]{createAppLinkModelMeta, createContentPlaybackArmArgumentsMeta,
            createDeferredOnNowQuestionAnswerMeta, createFireAndForgetMeta, createLiveLogManagerMeta,
            createNextVideoContentViewModelMeta, createReceiveStreamArgumentsMeta, createTrickPlayModelMeta,
            createVideoContentViewModelMeta, createVideoParentalControlMeta, initPlayerMeta},
        new String[0], new double[0]);
    // The outer object has one key, fields, holding the per-method table.
    __meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
    CN = "VideoPlaybackModel";
    DAMP_TIMEOUT = 100.0;
    POSTPONED_SEARCH_DELAY_MS = 1000.0;
    PREFETCH_TIME_THRESHOLD_MS = 10000;
    ONNOW_SEARCH_RETRY_DELAY_MS = 300000;
    RECORDING_BOOKMARK_START_MARGIN_MS = 10000;
    gDebugEnv = null;
  }

  /**
   * Normal construction runs the full setup through the static helper below.
   */
  public VideoPlaybackModelImpl()
  {
    __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlaybackModelImpl(this);
  }

  /**
   * Skips all setup: every instance field keeps its Java default, so the object cannot be used
   * until its fields are assigned, for example through __hx_setField.
   */
  public VideoPlaybackModelImpl(EmptyObject empty)
  {
    super(EmptyObject.EMPTY);
  }

  /**
   * Reflective factory; the argument array is not read and the full setup runs.
   */
  public static Object __hx_create(Array array)
  {
    return new VideoPlaybackModelImpl();
  }

  /**
   * Reflective factory for the bare instance described above, with no setup.
   */
  public static Object __hx_createEmpty()
  {
    return new VideoPlaybackModelImpl(EmptyObject.EMPTY);
  }

  /**
   * Setup order matters: the player is created before the trick play model that wraps it and
   * before the state listener is attached to it. With no device, setup stops after the state
   * listener, leaving channel-model registration, app-link monitoring and background-input
   * listeners out, while the player, trick play model and log helpers are already in place.
   */
  public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlaybackModelImpl(VideoPlaybackModelImpl impl)
  {
    impl.mListeners = new List<>();
    // initPlayer is an overridable factory; mPlayer must be non-null afterwards because the
    // following lines use it.
    impl.initPlayer();
    impl.mTrickPlayModel = impl.createTrickPlayModel(impl.mPlayer);
    impl.mLiveLogManager = impl.createLiveLogManager();

    // Segment logging uses a shared singleton rather than an object owned by this model, and
    // destroy does not release it.
    impl.mSegmentLogManager = SegmentLogManager.getInstance();

    // Player state changes are handled by the model
    impl.mPlayer.get_state().get_stateChangeListener().add(new Closure(impl, "handleVideoPlayerStateChange"));

    DeviceInternal device = impl.getDevice();
    // getDevice may return null; the rest of setup is skipped in that case.
    if (device == null) return;
    ChannelModelInternal channelModel = impl.getChannelModel();
    if (channelModel != null)
    {
      // A missing or empty channel array asks the channel model to fetch, so that findChannel has
      // channels to match when playback starts.
      if ((channelModel.getAllChannelArray() == null) ||
          (channelModel.getAllChannelArray().length == 0))
      {
        // Attempt to force the channel list to be fetched.
        channelModel.refreshForSearch();
      }
      // Registers for onAllChannelsChanged and the other channel callbacks; destroy removes the
      // registration.
      channelModel.addListener(impl);
    }

    // App-link searches and background-input listeners are set up only when the remote-connection
    // runtime value is false.
    if (!RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null)) {
      Id bodyId = impl.getBodyId();
      // This is intended to monitor for unbound apps
      AppLinkModel appLinkModel = impl.createAppLinkModel(
          UiElementSearchRequestBuilder.createUnboundAppSearch(bodyId, UiDisplayArea.LIVE_TV));
      // The listener is set before start() is called, so a result delivered during start is not
      // missed; the delegate's callback object is built with both the link model and this model.
      appLinkModel.setListener(new ModelListenerDelegate(null,
          new VideoPlaybackModelImpl___hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlaybackModelImpl_156__Fun(appLinkModel,
          impl), null));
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

      // Background-input listeners are added only on devices without a cloud scheduler, while
      // destroy removes them from every input without that check.
      if (!device.hasCloudScheduler())
      {
        int index = 0;
        Array inputs = VideoPlatformAndroidJava.getVideoInputsProvider().get_inputs();
        while (index < inputs.length)
        {
          IVideoInput input = (IVideoInput) inputs.__get(index);
          index++;
          // Every input, including the one that may later become mFgTuner, reports to
          // handleBackgroundVideoInputChange; maybeRefreshCvm skips the foreground input by
          // identity when it scans.
          input.get_changeListener().add(new Closure(impl, "handleBackgroundVideoInputChange"));
        }
      }
    }

    // Called for its side effect; the returned channel navigation model is not kept.
    HydraVideoModelFactory.getChannelNavigationModel();
  }

  // Reflective field and method lookup by name
  @Override
  public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
  {
    // Method names return a new Closure bound to this instance, so two lookups of the same name
    // give distinct objects; field names return the current value, boxed for mChannelChanged.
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
    // Names not matched here, including inherited members, are resolved by DeviceDataAccessor.
    return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
  }

  @Override
  public void __hx_getFields(Array<String> fields)
  {
    // Lists all 23 instance fields before the superclass adds its own; a field added to the class
    // needs an entry here and in the getField and setField switches to be reachable by name.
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

    // Dispatches a dynamic call by method name; unknown names go to the superclass.
    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        // Arguments come from the dynamic array in declaration order and are converted with the
        // runtime helpers or cast; void methods break and the method returns null, methods with a
        // result return it directly.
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
                // The flag and timeout stay untyped Objects so a caller can pass null to take
                // updateRecordingData's defaults of a local search with no delay.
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
                // Passed through unconverted, so a null argument selects the 100 ms default in
                // startDampTimer.
                startDampTimer(dynargs.__get(0));
                break;
            case "getUnboundAppUrl":
                return getUnboundAppUrl();
            default:
                // Unknown names go to DeviceDataAccessor.
                return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    // Assigns a field by name; unknown names go to the superclass.
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        // String and boolean fields are converted with runtime helpers; other fields are cast, so
        // a value of the wrong type raises ClassCastException here.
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
        // Lambda.has scans the whole list, so adding is linear in the number of listeners; a
        // listener already present, or a null one, is ignored, which keeps each listener from
        // being called twice per event.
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
        // Runs the cached answer through processOnNowSearchResponse synchronously, so the cached
        // path builds the model, notifies listeners and completes the channel change the same way
        // a fresh search answer does.
        this.processOnNowSearchResponse(onNowData);
    }

    @Override
    public void cacheScreenArgumentModel(WatchVideoScreenArgumentModel model)
    {
        // The argument model is cached even with no content view model; play-next arguments are
        // pushed only when a model exists and the argument object implements
        // PlayNextArgumentsProvider, and this method does not apply them to a model built later.
        this.mCachedScreenArgumentModel = model;
        if (this.mContentViewModel != null && model instanceof PlayNextArgumentsProvider)
        {
            this.mContentViewModel.setPlayNextArguments(((PlayNextArgumentsProvider) model).getPlayNextArguments());
        }
    }

    public void callLater(Function func)
    {
        // Hands the function to RuntimeJava.callBack with a null argument instead of calling it
        // inline; examineLivePlayback and the jump-channel path of
        // prefetchStreamingSessionContentInfo defer follow-up work this way.
        RuntimeJava.callBack(func, null);
    }

    @Override
    public void clearPlaybackBookmark()
    {
        // Uses the player model's session recording id when there is one, otherwise mOnNowId.
        String sessionRecordingId = HydraVideoModelFactory.getVideoPlayerModel().getSessionRecordingId();
        // A position of 0 resets the bookmark; setRecordingBookmark sends nothing when the chosen
        // id is null or is neither a cloud nor a local recording id.
        this.setRecordingBookmark(sessionRecordingId == null ? this.mOnNowId : sessionRecordingId, 0.0);
    }

    public AppLinkModel createAppLinkModel(UiElementSearch search)
    {
        // Overridable factory named in the static metadata; the second constructor argument is
        // passed as null.
        return new AppLinkModelImpl(search, null);
    }

    public ContentPlaybackArmArguments createContentPlaybackArmArguments()
    {
        // Replaces any earlier argument object and keeps it in the field, because
        // logContentPlayback fills and publishes the field rather than the returned value.
        this.mContentPlaybackArmArguments = new ContentPlaybackArmArguments();
        return this.mContentPlaybackArmArguments;
    }

    public IQueryQuestionAnswer createDeferredOnNowQuestionAnswer(ITrioObject queryObj)
    {
        // Builds a background-priority question-answer with the OFFER_SEARCH timeout; as an
        // overridable factory it lets a subclass supply its own deferred query.
        return QueryPatterns.get_factory().createQuestionAnswer(queryObj, "VideoPlaybackModel", QuiesceActivityLevel.BACKGROUND,
                new QueryProperties(Boolean.valueOf(true), Integer.valueOf(0), QueryTimeoutValue.OFFER_SEARCH));
    }

    public IQueryFireAndForget createFireAndForget(ITrioObject queryObj, QueryProperties properties)
    {
        // Sends under the name VideoPlaybackModel with caller-chosen properties;
        // setRecordingBookmark passes STANDARD_REMOTE_QUERY and starts the result at once.
        return QueryPatterns.get_factory().createFireAndForget(queryObj, "VideoPlaybackModel", properties);
    }

    public LiveLogManagerInternal createLiveLogManager()
    {
        // Overridable factory for the live-log helper the constructor stores in mLiveLogManager.
        return new LiveLogManager();
    }

    public VideoContentViewModelImpl createNextVideoContentViewModel(ITrioObject recordingData)
    {
        // Unlike createVideoContentViewModel it neither destroys nor stores anything; the caller
        // keeps the result in mNextCvm.
        return new VideoContentViewModelImpl(recordingData);
    }

    public ReceiveStreamArmArguments createReceiveStreamArguments()
    {
        // Like createContentPlaybackArmArguments, it stores the new object because
        // logReceiveStream fills the field directly.
        this.mReceiveStreamArguments = new ReceiveStreamArmArguments();
        return this.mReceiveStreamArguments;
    }

    public TrickPlayModelInternal createTrickPlayModel(IVideoPlayer player)
    {
        // Wraps the given player; the constructor passes mPlayer, so initPlayer must run first.
        return new TrickPlayModelImpl(player);
    }

    public VideoContentViewModelImpl createVideoContentViewModel(ITrioObject recordingData)
    {
        // Destroying first lets the old model log its ARM stops and update the watched list before
        // the field is overwritten; the new model is stored and returned, and callers populate it
        // afterwards.
        this.destroyContentViewModel();
        this.mContentViewModel = new VideoContentViewModelImpl(recordingData);
        return this.mContentViewModel;
    }

    public VideoParentalControl createVideoParentalControl()
    {
        // Called from prefetchStreamingSessionContentInfo only when no helper exists yet; destroy
        // later terminates it.
        return new VideoParentalControl();
    }

    /**
     * Releases what this model holds; the player itself, the listener list and the singleton
     * segment log manager are left in place.
     */
    public void destroy()
    {
        // Runs first, while mWatchedContentList and the player still exist, because it files into
        // the list and reads player state when logging stops.
        this.destroyContentViewModel();
        if (this.mDampTimer != null)
        {
            this.mDampTimer.stop();
            TimerManager.get().destroyTimer(this.mDampTimer);
            this.mDampTimer = null;
        }
        if (this.mOnNowQuery != null)
        {
            this.mOnNowQuery.destroy();
            this.mOnNowQuery = null;
        }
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
        // Each removal builds a new Closure, so these lines depend on the listener lists matching
        // closures by target object and method name rather than by identity.
        this.mPlayer.get_state().get_stateChangeListener().remove(new Closure(this, "handleVideoPlayerStateChange"));
        this.mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleVirtualPlayPositionChange"));
        this.mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleLiveStreamPlayPositionChange"));
        // Only the foreground input carries handleVideoInputStateChange, so only it needs this
        // removal.
        if (this.mFgTuner != null)
        {
            this.mFgTuner.get_changeListener().remove(new Closure(this, "handleVideoInputStateChange"));
            this.mFgTuner = null;
        }
        {
            // Removes the background listener from every input the platform reports now, whether
            // or not the constructor added it.
            int index = 0;
            Array inputs = VideoPlatformAndroidJava.getVideoInputsProvider().get_inputs();
            while (index < inputs.length)
            {
                IVideoInput input = (IVideoInput) inputs.__get(index);
                ++index;
                input.get_changeListener().remove(new Closure(this, "handleBackgroundVideoInputChange"));
            }
        }
        // terminate here, whereas purgeOnNowData only calls reset.
        if (this.mParentalControl != null)
        {
            this.mParentalControl.terminate();
        }
        ChannelModelInternal localChannelModel = this.getChannelModel();
        if (localChannelModel != null)
        {
            localChannelModel.removeListener(this);
        }
        // After shutdown the field is nulled; on a streaming client getWatchedContentListModel
        // could create a new list afterwards.
        if (this.mWatchedContentList != null)
        {
            this.mWatchedContentList.shutdown();
            this.mWatchedContentList = null;
        }
    }

	/**
	 * Decides, for playback from a live video input, whether the current content view model still
	 * fits and which bar mode to use. A null result tells updateOnNowData to leave the mode alone;
	 * otherwise the result is IDLE, LIVE_CACHING while a program search is pending, or
	 * LIVE_RECORDING while a recording is reloaded.
	 */
	public TrickplayBarMode examineLivePlayback(VideoInputAction action, VideoChannelId videoChannelId, VideoContentId videoContentId)
	{
		TrickplayBarMode mode            = null;
		// Dropped on every live examination, even when the content stays the same.
		mCachedScreenArgumentModel       = null;

		// if the channel is the same, leave the live bar up. if the channel has changed, destroy the current CVM,
		// then load a new CVM.
		switch(action.index)
		{
			// Action kind 0: the pending search, running query, model and on-now id are cleared
			// and the bar goes IDLE; the follow-up callback is handed to callLater rather than run
			// inline.
			case 0:
				{
					mPendingOnNowSearch = null;
					if(mOnNowQuery != null)
					{
						mOnNowQuery.destroy();
						mOnNowQuery = null;
					}

					destroyContentViewModel();
					mOnNowId = null;
					callLater(new VideoPlaybackModelImpl_examineLivePlayback_1305__Fun(this));
					mode = TrickplayBarMode.IDLE;
				}

				break;
			case 1:
				{
					// Without a channel id there is nothing to search, so the model is released
					// and null leaves the bar mode as it was; listeners hear of a channel change
					// only if a model existed.
					if(	              (videoChannelId == null))
					{
						if(mContentViewModel != null)
						{
							notifyPreChannelChange();
						}

						destroyContentViewModel();
						mOnNowId = null;
						mode = null;
						break;
					}

					TrioChannelId seedTrioChannel = new TrioChannelId(videoChannelId);
					// The content id's first parameter is the on-now id; with no content id the
					// value is null, which valEq treats as different from any non-null mOnNowId.
					String onNowId                = (videoContentId == null) ? (null) : (haxe.lang.Runtime.toString((((videoContentId.params[0])))));
					boolean channelIsTheSame      = (mContentViewModel != null && mContentViewModel.isSameChannel(seedTrioChannel));
					boolean needsNewContent;

					if(channelIsTheSame)
					{
						// Same channel: with a non-zero virtual position the model is kept unless
						// it is a recording that no longer covers that position; with a zero
						// position only a change of on-now id forces a reload. Example: same
						// channel, position 0, mOnNowId A and incoming id B gives needsNewContent
						// true.
						if(mTrickPlayModel.getPlayVirtualPosition() != 0.0)
						{
							if(mContentViewModel.isRecording() && isPlayingCurrentContent() == false)
							{
								mLiveLogManager.possiblySendViewStopEvent();
								needsNewContent = true;
							}
							else
							{
								needsNewContent = false;
							}
						}
						else
						{
							needsNewContent = (haxe.lang.Runtime.valEq(mOnNowId, onNowId) == false);
						}
					}
					else
					{
						// A different channel always needs new content; the stop event is sent
						// only if there was a model whose view is ending.
						if(mContentViewModel != null)
						{
							mLiveLogManager.possiblySendViewStopEvent();
						}

						notifyPreChannelChange();
						needsNewContent = true;
					}

					// The lookup runs even when the content stays, so a newly tuned channel's
					// number is persisted and the virtual-position listener is re-armed for
					// channels that are not jump channels; removing before adding keeps a single
					// registration across repeated calls.
					ChannelItemModelImpl channelItemModel = findChannel(seedTrioChannel);
					if(channelItemModel != null)
					{
						if(channelIsTheSame == false)
						{
							channelItemModel.persistChannelNumber();
						}

						if(channelItemModel.isJump() == false)
						{
							mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleVirtualPlayPositionChange"));
							mPlayer.get_trickplay().get_trickplayChangeListener().add(new Closure(this, "handleVirtualPlayPositionChange"));
						}
					}

					// Keeping the model still refreshes it if it is an in-progress recording whose
					// range no longer holds the live point; the mode stays null.
					if(needsNewContent == false)
					{
						refreshStaleLiveRecCvm();
						break;
					}

					// From here the old query and model are discarded and a fresh search is
					// prepared for the new program.
					mOnNowId = onNowId;
					if(mOnNowQuery != null)
					{
						mOnNowQuery.destroy();
						mOnNowQuery = null;
					}

					destroyContentViewModel();

					Channel seedChannel = (channelItemModel == null) ? (null) : (channelItemModel.getChannel());
					ChannelModelInternal channelModel = getChannelModel();

					// fall back to a lookup by channel number when the channel is not known by id
					if((seedChannel == null) && (seedTrioChannel.number != null) && (channelModel != null))
					{
						// This fallback matches by channel number only, without the station check
						// findChannel applies, and adopts the channel only if it is not a jump
						// channel.
						ChannelItemModel genericChannelItemModel = channelModel.getChannelItemModelByChannelNumber(seedTrioChannel.number);

						ChannelItemModelImpl channelItemModelImpl = 
								(	(				(genericChannelItemModel instanceof ChannelItemModelImpl))
									? (ChannelItemModelImpl)genericChannelItemModel
									: null );

						if(channelItemModelImpl != null && channelItemModelImpl.isJump() == false)
						{	
							seedChannel = channelItemModelImpl.getChannel();

							{
								mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleVirtualPlayPositionChange"));
								mPlayer.get_trickplay().get_trickplayChangeListener().add(new Closure(this, "handleVirtualPlayPositionChange"));
							}
						}

						// channelModel is known to be non-null here because the enclosing
						// condition tested it.
						String className = Type.getClassName(Type.getClass(this));
						Macros.feedLogger(
										  LogLevel.INFO
										  , StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null)
										  , Std.string(seedTrioChannel) + ", total channels: " + channelModel.getChannelCount()
								);
					}

					if(seedChannel == null)
					{
						String className = Type.getClassName(Type.getClass(this));
						Macros.feedLogger(
										  LogLevel.INFO
										  , StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null)
										  , Std.string(seedTrioChannel) + " not found in the list"
								);
						// A channel missing from the list is rebuilt from the id itself, so the
						// search can still be sent.
						seedChannel = seedTrioChannel.toChannel();
					}

					Date liveWallClockDate = DateUtilities.getNowTime();
					String className = Type.getClassName(Type.getClass(this));
					Macros.feedLogger(
									  LogLevel.INFO
									  , StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null)
									  , "Searching for program airing at <" + Std.string(liveWallClockDate) + "> (real)"
							);

					// The search (false selects a local query) is only queued here; the 100 ms
					// damp timer sends it, and a later call within that window replaces the
					// pending pair and restarts the timer. Example: two channel changes 50 ms
					// apart send a single search, for the second channel.
					mPendingOnNowSearch = new Pair<>(WatchVideoRequestBuilder.createOnNowOfferSearch(getBodyId(), seedChannel, liveWallClockDate), Boolean.valueOf(false));

					// the mode stays caching until the details of the program on now arrive
					startDampTimer(null);

					mode = TrickplayBarMode.LIVE_CACHING;
				}

				break;
			case 2:
				{
					// Action kind 2 carries a VideoRecordingId; only its kind 0 is handled, and
					// any other kind raises an internal assertion and leaves the mode null.
					VideoRecordingId onNow = (VideoRecordingId)action.params[0];
					if(onNow.index != 0)
					{
						Asserts.INTERNAL_fail(false, false, "false", "Bad video input state: " + Std.string(action), (new DynamicObject(new String[]					      {"className", "fileName", "methodName"}, new Object[]					      {"com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "examineLivePlayback"}, new String [] 					      {"lineNumber"}
								, new double[]					      {1297.0}
										)));
						break;
					}

					String onNowId   = haxe.lang.Runtime.toString((((onNow.params[0]))));

					// With no channel id the seed is null, and the channel counts as unchanged
					// only if the model's isSameChannel accepts null.
					TrioChannelId seedChannelId  =  (videoChannelId == null) ? null : new TrioChannelId(videoChannelId);
					boolean channelHasChanged = !(mContentViewModel != null && mContentViewModel.isSameChannel(seedChannelId));
					boolean playingSameProgram = false;

					// Same program means: with a zero virtual position, equal on-now ids;
					// otherwise the model must still cover the virtual position and either the ids
					// match or the live point has already left the model's time range.
					if(channelHasChanged)
					{
						notifyPreChannelChange();
					}
					else if((mTrickPlayModel.getPlayVirtualPosition() != 0.0)
							? (isPlayingCurrentContent() && (haxe.lang.Runtime.valEq(mOnNowId, onNowId) || isLivePointInCurrentContent() == false))
							: haxe.lang.Runtime.valEq(mOnNowId, onNowId))
					{
						playingSameProgram = true;
					}

					// Unlike the channel path above, the virtual-position listener is re-armed for
					// any channel found, jump or not, and only a changed channel persists its
					// number.
					ChannelItemModelImpl channelItemModel = findChannel(seedChannelId);

					if(channelItemModel != null)
					{
						if(channelHasChanged)
						{
							channelItemModel.persistChannelNumber();
						}

						{
							mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleVirtualPlayPositionChange"));
							mPlayer.get_trickplay().get_trickplayChangeListener().add(new Closure(this, "handleVirtualPlayPositionChange"));
						}
					}

					// An unchanged program keeps its model, with the same stale-recording refresh
					// as the channel path, and returns a null mode.
					if(playingSameProgram)
					{
						refreshStaleLiveRecCvm();
						break;
					}

					mOnNowId = onNowId;
					// The stop is sent before updateRecordingData destroys the model it describes.
					mLiveLogManager.possiblySendViewStopEvent();

					// Null arguments mean a local search sent at once, unless cached data for this
					// id can be applied.
					updateRecordingData(new Id(haxe.lang.Runtime.toString(onNowId)), null, null);
					mode = TrickplayBarMode.LIVE_RECORDING;
				}

				break;
			default:
				break;
		}

		return mode;
	}

	/**
	 * Handles playback of a stored or in-progress recording. All three VideoRecordingId kinds
	 * carry the id as their first parameter, and an unknown kind gives a null id. Only a change of
	 * id reloads: the view stop is logged, the model and cached screen arguments are dropped, and
	 * a remote search starts with no delay.
	 */
	public TrickplayBarMode examineRecordingPlayback(VideoRecordingId videoRecordingId)
	{
		TrickplayBarMode mode = null;

		String recordingId;
		switch(videoRecordingId.index)
		{
			case 0:
				{
					recordingId = haxe.lang.Runtime.toString((((videoRecordingId.params[0]))));
				}

				break;
			case 1:
				{
					recordingId = haxe.lang.Runtime.toString((((videoRecordingId.params[0]))));
				}

				break;
			case 2:
				{
					recordingId = haxe.lang.Runtime.toString((((videoRecordingId.params[0]))));
				}

				break;
			default:
				{
					recordingId = null;
				}

		}

		if(haxe.lang.Runtime.valEq(recordingId, mOnNowId) == false)
		{
			mOnNowId = recordingId;

			mLiveLogManager.possiblySendViewStopEvent();
			destroyContentViewModel();
			mCachedScreenArgumentModel = null;

			updateRecordingData(new Id(haxe.lang.Runtime.toString(recordingId)), true, null);
		}

		// The mode comes from whatever model exists after the reload; unless updateRecordingData
		// built one synchronously from cached data, the model was just destroyed and the result is
		// STORED_RECORDING, while an unchanged id keeps the existing model's answer.
		boolean isRecordingInProgress = (	(mContentViewModel == null) ? (false) : mContentViewModel.isRecordingInProgress());
		if(isRecordingInProgress)
		{
			mode = TrickplayBarMode.LIVE_RECORDING;
		}
		else
		{
			mode = TrickplayBarMode.STORED_RECORDING;
		}

		return mode;
	}

	/**
	 * Handles URI playback. Repeating the current id returns null and changes nothing; a new id is
	 * stored in mOnNowId and, outside a streaming session, ends in STORED_RECORDING with the
	 * model, pending search, query and timer cleared.
	 */
	public TrickplayBarMode examineUriPlayback(String videoPlayId)
	{
		TrickplayBarMode mode = null;
		if(haxe.lang.Runtime.valEq(mOnNowId, videoPlayId) == false)
		{
			mOnNowId = videoPlayId;
			mode = TrickplayBarMode.STORED_RECORDING;
			VideoPlayerModel videoPlayerModel       = HydraVideoModelFactory.getVideoPlayerModel();

			if(videoPlayerModel.isStreamingSession() == false)
			{
				destroyContentViewModel();
				mPendingOnNowSearch = null;
				if(mOnNowQuery != null)
				{
					mOnNowQuery.destroy();
				}

				mOnNowQuery = null;
				if(mDampTimer != null)
				{
					mDampTimer.stop();
					TimerManager.get().destroyTimer(mDampTimer);
					mDampTimer = null;
				}
			}
			else
			{
				// Inside a streaming session the model and any search are left alone; a session
				// channel makes the mode LIVE_STREAMING, or LIVE_RECORDING when the existing model
				// is an in-progress recording, and without a session channel it stays
				// STORED_RECORDING.
				if(videoPlayerModel.getSessionChannel() != null)
				{
					mode = TrickplayBarMode.LIVE_STREAMING;
					if(mContentViewModel != null)
					{
						if(mContentViewModel.isRecordingInProgress())
						{
							mode = TrickplayBarMode.LIVE_RECORDING;
						}
						else 
						{
							mode = TrickplayBarMode.LIVE_STREAMING;
						}
					}
				}
			}

			// a streaming client with its content already loaded only waits for the stream, so set the mode directly
			if(		getPlayerModel().isStreamingClient()
					&& mContentViewModel != null)
			{
				// The mode is set here as well as returned, and updateOnNowData sets the same
				// non-null mode again; this method starts no search of its own, so the view start
				// is sent here.
				mTrickPlayModel.setMode(mode);
				mLiveLogManager.possiblySendViewStartEvent();
			}
		}

		return mode;
	}


	/**
	 * Handles VOD playback. Repeating the current asset id returns null; a new id ends the
	 * previous view, clears the query, pending search, model and cached screen arguments, and
	 * returns STORED_RECORDING. Barker assets stop there with no search; other assets reuse a
	 * matching cached answer or search at once.
	 */
	public TrickplayBarMode examineVodPlayback(String vodAssetId, VodAssetType assetType, VodTransport transport)
	{
		TrickplayBarMode mode = null;
		if(haxe.lang.Runtime.valEq(mOnNowId, vodAssetId) == false)
		{
			mOnNowId = vodAssetId;
			mode = TrickplayBarMode.STORED_RECORDING;

			if(mOnNowQuery != null)
			{
				mOnNowQuery.destroy();
			}

			mOnNowQuery = null;
			mPendingOnNowSearch = null;

			mLiveLogManager.possiblySendViewStopEvent();
			destroyContentViewModel();

			mCachedScreenArgumentModel = null;

			if(assetType != VodAssetType.BARKER)
			{
				Id offerId = new Id(haxe.lang.Runtime.toString(vodAssetId));

				// The cached answer is taken and the field cleared before checking, so it is
				// consumed even when it does not match and is applied at most once.
				OfferList cachedOnNowData = (((mPendingOnNowData instanceof OfferList)) ? (OfferList)this.mPendingOnNowData : null);

                mPendingOnNowData = null;

				// the cached data is usable only when its first offer is the requested asset
				boolean isValidOfferSearchResult = false;
				if(cachedOnNowData != null)
				{
					cachedOnNowData.mDescriptor.auditGetValue(1262, cachedOnNowData.mHasCalled.exists(1262), cachedOnNowData.mFields.exists(1262));
					if(((Array)cachedOnNowData.mFields.get(1262)).length > 0)
					{
						cachedOnNowData.mDescriptor.auditGetValue(1262, cachedOnNowData.mHasCalled.exists(1262), cachedOnNowData.mFields.exists(1262));
						// Field 135 of the first cached offer is compared with the requested asset
						// id; a cached list with no offers does not match.
						Object firstOfferId = ((Offer)((Array)cachedOnNowData.mFields.get(1262)).__get(0)).mFields.get(135);
						isValidOfferSearchResult = offerId.isEqual((firstOfferId == null) ? null : (Id)firstOfferId);
					}
				}

				if(isValidOfferSearchResult)
				{
					// The cached answer goes through the full response path now, so no query is
					// started for this asset.
					applyCachedOnNowData(cachedOnNowData);
					mode = TrickplayBarMode.STORED_RECORDING;
				}
				else
				{
					boolean isPreview = (assetType == VodAssetType.PREVIEW);
					// Transport kind 0 selects the QAM asset search; a null transport or any other
					// kind uses the IP asset search, whose first flag is passed as false here.
					boolean isTransportQam = (transport != null) && (transport.index == 0);
					OfferSearch search = (isTransportQam)
							? WatchVideoRequestBuilder.createQamVodAssetSearch(getBodyId(), offerId, Boolean.valueOf(isPreview))
							: WatchVideoRequestBuilder.createIpVodAssetSearch(getBodyId(), offerId, Boolean.valueOf(false), Boolean.valueOf(isPreview));
					// true asks for a remote query; calling handleDampTimeout directly sends it
					// without the 100 ms damp that live channel changes use.
					mPendingOnNowSearch = new Pair<>(search, Boolean.valueOf(true));
					handleDampTimeout(null);
				}
			}
		}

		return mode;
	}

	/**
	 * Adds one object representing the ending content to the watched list; callers must ensure
	 * mContentViewModel and mWatchedContentList are non-null, as destroyContentViewModel does
	 * before calling.
	 */
	public void fileWatchedContent()
	{
		String className = Type.getClassName(Type.getClass(this));
		Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "Filing watched content");

		// This branch covers content that is neither a recording nor VOD and is not an in-progress
		// recording with a live recording object; such content is filed as its SOCU offer when
		// usable, otherwise as its channel.
		if(!mContentViewModel.isRecording() && (!mContentViewModel.getIsVod() && (!mContentViewModel.isRecordingInProgress() || mContentViewModel.getLiveRecording() == null)))
		{
			Offer socuOffer = mContentViewModel.getSocuOffer();

			// The SOCU offer counts as usable only when field 135 is present and then field 551;
			// 551 is not inspected when 135 is missing.
			boolean hasSocuOfferData = false;
			if(socuOffer != null)
			{
				socuOffer.mHasCalled.set(135, true);
				if(socuOffer.mFields.get(135) != null)
				{
					socuOffer.mHasCalled.set(551, true);
					hasSocuOfferData = (socuOffer.mFields.get(551) != null);
				}
			}

			if(hasSocuOfferData)
			{
				// Fields 135, 551, 36 and 438 of the SOCU offer are copied onto the model's own
				// offer, which is what gets filed; if the model's trio object is not an Offer,
				// nothing is filed and the channel fallback is not tried either.
				ITrioObject trioObject = mContentViewModel.getTrioObject();
				Offer trioOffer = (		  ((trioObject instanceof Offer))
										  ? (Offer)trioObject
										  : null );

				if(trioOffer != null)
				{
					socuOffer.mDescriptor.auditGetValue(135, socuOffer.mHasCalled.exists(135), socuOffer.mFields.exists(135));
					Id offeringId = (Id)socuOffer.mFields.get(135);
					trioOffer.mDescriptor.auditSetValue(135, offeringId);
					trioOffer.mFields.set(135, offeringId);

					socuOffer.mDescriptor.auditGetValue(551, socuOffer.mHasCalled.exists(551), socuOffer.mFields.exists(551));
					OfferTransportType transport = (OfferTransportType)socuOffer.mFields.get(551);
					trioOffer.mDescriptor.auditSetValue(551, transport);
					trioOffer.mFields.set(551, transport);

					Object channelIdValue = socuOffer.mFields.get(36);
					Id channelId = (channelIdValue == null) ? null : (Id)channelIdValue;
					trioOffer.mDescriptor.auditSetValue(36, channelId);
					trioOffer.mFields.set(36, channelId);

					Object bodyIdValue = socuOffer.mFields.get(438);
					Id bodyId = (bodyIdValue == null) ? null : (Id)bodyIdValue;
					trioOffer.mDescriptor.auditSetValue(438, bodyId);
					trioOffer.mFields.set(438, bodyId);

					mWatchedContentList.appendObject(trioOffer);
				}

				return;
			}

			// Without a usable SOCU offer the channel is filed, provided the model's channel item
			// is a ChannelItemModelImpl.
			ChannelItemModel channelItemModel = mContentViewModel.getChannelItemModel();
			ChannelItemModelImpl channelItemModelImpl = (	(						((channelItemModel instanceof ChannelItemModelImpl))
							? (ChannelItemModelImpl)channelItemModel
							: null ));

			if(channelItemModelImpl != null)
			{
				mWatchedContentList.appendObject(channelItemModelImpl.getChannel());
			}

			return;
		}

		// Recordings and VOD are filed as the model's trio object; the remaining case, an
		// in-progress recording with a live recording object, files that live recording.
		mWatchedContentList.appendObject(((	(mContentViewModel.isRecording() || mContentViewModel.getIsVod())
										  ? mContentViewModel.getTrioObject()
										  : mContentViewModel.getLiveRecording() )));
	}

	/**
	 * Ends the current content view model: ARM stops are logged, the watched list is updated, then
	 * the model is destroyed and cleared. With no model it only clears the refresh listener.
	 */
	public void destroyContentViewModel()
	{
		// Cleared before the null check so monitorCvmRefresh can attach a listener to whichever
		// model comes next.
		mCvmRefreshListener = null;
		if(mContentViewModel == null)
		{
			return;
		}

		// The content-playback stop is sent only when shouldLogArmEvent allows; the receive-stream
		// stop is always attempted and filters itself by playback state.
		if(shouldLogArmEvent())
		{
			logContentPlayback(false);
		}

		logReceiveStream(false);

		if(mWatchedContentList != null)
		{
			// Watched content is filed; an unwatched recording or VOD is removed from the list
			// instead, and unwatched live content leaves the list as it is.
			if(mContentViewModel.isWatched())
			{
				fileWatchedContent();
			}
			else if((mContentViewModel.isRecording() || mContentViewModel.getIsVod()))
			{
				mWatchedContentList.removeObject(mContentViewModel.getTrioObject());

				// with no play next history, the play next content is filed in its place
				if(mContentViewModel.hasPlayNextModel() && PlayNextHistory.get().getCount() == 0)
				{
					ContentViewModel playNextContentModel = mContentViewModel.getPlayNextModel().getContentModel();
					AbstractContentViewModelImpl trioContentViewModel = (		  ((playNextContentModel instanceof AbstractContentViewModelImpl))																																? (AbstractContentViewModelImpl)playNextContentModel																										  : null );

					if(trioContentViewModel != null)
					{
						String className = Type.getClassName(Type.getClass(this));
						Macros.feedLogger(
										  LogLevel.INFO
										  , StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null)
										  , "Filing Play Next to watched content"
								);
						// The play-next content's seed object is what gets filed.
						mWatchedContentList.appendObject(trioContentViewModel.mSeed);
					}
				}
			}
		}

		// The model is destroyed last, after everything above has read from it.
		mContentViewModel.destroy();
		mContentViewModel = null;
	}

   public void handleOnNowSearchResponse() {
      // handleDampTimeout wires this to both the response and the error signal, so errors arrive
      // here too and are told apart by the answer's type.
      processOnNowSearchResponse(mOnNowQuery.get_response());
   }

   /**
    * Completes a cloud recording by combining it with the first entry of field 1089 in the content
    * search answer; an empty list leaves the current model in place. The query is destroyed and
    * listeners are notified afterwards whether the search succeeded, failed or returned nothing.
    */
   public void handleCloudContentSearchResponse(CloudRecording cloudRecording) {
      if( (mOnNowQuery.get_response() instanceof ContentList)) {
         ContentList contentList = ((ContentList)mOnNowQuery.get_response());
         /**
          * Only handle the content list response if it's not empty.
          */
         contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
         if( ((Array) contentList.mFields.get(1089)).length > 0 ) {
            this.destroyContentViewModel();
            contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
            // RecordingMdoUtil merges the cloud recording and the content entry into a Recording,
            // and the new model is built and populated from that merged object.
            Recording contentInfo = RecordingMdoUtil.getRecordingFromCloudRecording(cloudRecording,
                  (Content) ((Array) contentList.mFields.get(1089)).__get(0));
            mContentViewModel = new VideoContentViewModelImpl(contentInfo);
            mContentViewModel.populateWithRecording(contentInfo);

            /**
             * Playing a recording identified by the third VideoRecordingId kind.
             */
            VideoPlayerPlaybackState playbackState = mPlayer.get_state().get_playback();
            boolean state = playbackState != null && playbackState.index == 1
                  && ((VideoPlayerPlaying) playbackState.params[0]).index == 1
                  && ((VideoRecordingId) ((VideoPlayerPlaying) playbackState.params[0]).params[0]).index == 2;
            if(state) {
               mLiveLogManager.possiblySendViewStartEvent();
            }
         }
      }  else if( mOnNowQuery.get_isError() ) {
         // On error the failed answer is logged as JSON and the model is left unchanged.
         String msg = mOnNowQuery.get_response().toJsonString(null);
         String clsName = Type.getClassName(Type.getClass(this));
         clsName = StringExt.substr(clsName, StringExt.lastIndexOf(clsName, ".", null) + 1, null);
         Macros.feedLogger(LogLevel.ERROR, clsName, "ERROR: Search failed: " + msg);
      }
      if( mOnNowQuery != null ) {
         mOnNowQuery.destroy();
         mOnNowQuery = null;
      }
      // Listeners hear about the change even after a failure, with whatever model is current,
      // possibly null.
      this.handleContentChange();
   }

   public VideoPlayerModelImpl getPlayerModel() {
      // The factory's player model is cast to the implementation type, so a different
      // implementation would raise ClassCastException.
      return ((VideoPlayerModelImpl)HydraVideoModelFactory.getVideoPlayerModel());
   }

   /**
    * Announces a changed content view model: the trick play bar first, then each listener in
    * insertion order, then segment logging and ARM start events.
    */
   public void handleContentChange() {
      // The model is passed even when null.
      mTrickPlayModel.updateContentDetails(mContentViewModel);
      /**
       * Walk the listener list nodes: [item, next].
       */
      Array node = mListeners.h;
      while(node != null) {
         // The next node is read before the listener runs, so a listener that removes itself does
         // not cut the walk short.
         Object listener = node.__get(0);
         node = (Array) node.__get(1);
         ((IVideoContentChangeListener) listener).handleContentChange();
      }
      /**
       * Set the content ready flag.
       */
      if( mContentViewModel != null ) {
         // Segment logging is told the content is ready only when a model exists.
         mSegmentLogManager.onContentReady();
      }
      // WatchTv4 and content-playback starts depend on shouldLogArmEvent; the receive-stream start
      // is attempted on every change and filters itself by playback state.
      if(shouldLogArmEvent()) {
         this.logWatchTv4();
         this.logContentPlayback(true);
      }
      this.logReceiveStream(true);
   }

   /**
    * Damp-timer callback, also called directly with null to skip the delay. It clears the timer
    * and, if a search is pending, replaces any running query with one built from that search; with
    * nothing pending it only clears the timer.
    */
   public void handleDampTimeout(ITimer timer) {
      /**
       * Clear the timer.
       */
      if( mDampTimer != null ) {
         mDampTimer.stop();
         TimerManager.get().destroyTimer(mDampTimer);
         mDampTimer = null;
      }
      /**
       * Start the pending on now search, if any.
       */
      if( mPendingOnNowSearch != null ) {
         if( mOnNowQuery != null ) {
            mOnNowQuery.destroy();
            mOnNowQuery = null;
         }
         // The pair's Boolean chooses STANDARD_REMOTE_QUERY when true and STANDARD_LOCAL_QUERY
         // when false.
         mOnNowQuery = QueryPatterns.get_factory().createQuestionAnswer(mPendingOnNowSearch.key, "VideoPlaybackModel",
               QuiesceActivityLevel.BACKGROUND,
               haxe.lang.Runtime.toBool(mPendingOnNowSearch.value) ? QueryProperties.STANDARD_REMOTE_QUERY : QueryProperties.STANDARD_LOCAL_QUERY);
         // Response and error both go to handleOnNowSearchResponse.
         mOnNowQuery.get_responseSignal().add(new Closure(this, "handleOnNowSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "handleDampTimeout"}, new String[]{"lineNumber"}, new double[]{1784.0}));
         mOnNowQuery.get_errorSignal().add(new Closure(this, "handleOnNowSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "handleDampTimeout"}, new String[]{"lineNumber"}, new double[]{1785.0}));
         mOnNowQuery.start(null, null);
         // Cleared only after the new query is in mOnNowQuery, so isPlayingCurrentContent sees a
         // search in progress throughout the handoff.
         mPendingOnNowSearch = null;
      }
   }

   /**
    * Receives the answer to the deferred next-program search. trioObject is the program the search
    * was scheduled from and becomes mNextCvm, while the first item of the answer becomes that
    * model's up-next data. The current model is not touched: both objects are latched in
    * mPrefetchedTrioObjects and a position listener is armed to swap models later.
    */
   public void handleDeferredOnNowSearchResponse(com.torvatro.core.trio.ITrioObject trioObject) {
      String clsName = Type.getClassName(Type.getClass(this));
      clsName = StringExt.substr(clsName, StringExt.lastIndexOf(clsName, ".", null) + 1, null);
      Macros.feedLogger(LogLevel.INFO, clsName, "Received Next OnNow response");
      /**
       * Clear the timer.
       */
      if( mDampTimer != null ) {
         mDampTimer.stop();
         TimerManager.get().destroyTimer(mDampTimer);
         mDampTimer = null;
      }
      com.torvatro.core.trio.ITrioObject mindUpNext = null;
      // A WatchLiveShowList answer is read from field 2403 and an OfferList from field 1262; any
      // other answer type, such as an error, leaves mindUpNext null.
      if( (mOnNowQuery.get_response() instanceof WatchLiveShowList)) {
         WatchLiveShowList wlsl = ((WatchLiveShowList)mOnNowQuery.get_response());
         wlsl.mDescriptor.auditGetValue(2403, wlsl.mHasCalled.exists(2403), wlsl.mFields.exists(2403));
         if( ((Array) wlsl.mFields.get(2403)).length > 0 ) {
            wlsl.mDescriptor.auditGetValue(2403, wlsl.mHasCalled.exists(2403), wlsl.mFields.exists(2403));
            mindUpNext = (ITrioObject) ((Array) wlsl.mFields.get(2403)).__get(0);
         }
      }  else if( (mOnNowQuery.get_response() instanceof OfferList)) {
         OfferList ol = ((OfferList)mOnNowQuery.get_response());
         ol.mDescriptor.auditGetValue(1262, ol.mHasCalled.exists(1262), ol.mFields.exists(1262));
         if( ((Array) ol.mFields.get(1262)).length > 0 ) {
            ol.mDescriptor.auditGetValue(1262, ol.mHasCalled.exists(1262), ol.mFields.exists(1262));
            mindUpNext = (ITrioObject) ((Array) ol.mFields.get(1262)).__get(0);
         }
      }
      if( mOnNowQuery != null ) {
         /**
          * Release on now search.
          */
         mOnNowQuery.destroy();
         mOnNowQuery = null;
      }
      /**
       * Release any previous next content view model.
       */
      if( mNextCvm != null ) {
         // A previously prefetched next model that was never swapped in is destroyed here.
         mNextCvm.destroy();
         mNextCvm = null;
      }
      /**
       * Allocate a new content view model.
       */
      mNextCvm = createNextVideoContentViewModel(trioObject);
      /**
       * Apply program data.
       */
      if((trioObject instanceof WatchLiveShow)) {
         // populateWithWatchLiveShow takes no argument and works from the object the model was
         // built with; offers are passed explicitly.
         mNextCvm.populateWithWatchLiveShow();
      }  else if((trioObject instanceof Offer)) {
         mNextCvm.populateWithOffer((Offer)trioObject);
      }
      /**
       * Apply up next data to the cvm.
       */
      if( mindUpNext != null ) {
         mNextCvm.setUpNextData(mindUpNext);
      } else {
         String command = Type.getClassName(Type.getClass(this));
         command = StringExt.substr(command, StringExt.lastIndexOf(command, ".", null) + 1, null);
         // Without up-next data the next model is still built; when it is swapped in, a retry is
         // scheduled instead of the following search.
         Macros.feedLogger(LogLevel.ERROR, command, "ERROR: Next OnNow response is unavailable");
      }
      /**
       * Latch RPC response data.
       */
      mPrefetchedTrioObjects = new com.torvatro.core.ds.Pair<com.torvatro.core.trio.ITrioObject, com.torvatro.core.trio.ITrioObject>(trioObject, mindUpNext);
      /**
       * Start watching player position to determine when to switch content view model.
       */
      mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleLiveStreamPlayPositionChange"));
      // Remove-then-add leaves one registration even if this answer is handled twice.
      mPlayer.get_trickplay().get_trickplayChangeListener().add(new Closure(this, "handleLiveStreamPlayPositionChange"));
   }

   /**
    * Watches the play position for the moment the next program begins, then replaces the current
    * model with mNextCvm, applies parental control and mode, notifies listeners and schedules the
    * search after that; the listener removes itself once it acts.
    */
   public void handleLiveStreamPlayPositionChange(int flags) {
      /**
       * Get some explicit flags state.
       */
      final double PVP = mTrickPlayModel.getPlayVirtualPosition();
      // Acts only on updates with bit 16 (0x10) set, at PLAY speed, with prefetched data and a
      // next model that has a start time, once the virtual position reaches that start. Example:
      // start 1,000,000 ms and position 999,500 returns; position 1,000,200 at PLAY proceeds.
      final boolean POSITION_CHANGED = ((flags & 16) != 0);
      /**
       * Ensure this happens when appropriate.
       */
      if( !POSITION_CHANGED || mTrickPlayModel.getPlaySpeed() != TrickPlaySpeed.PLAY || mPrefetchedTrioObjects == null || mNextCvm == null || !mNextCvm.hasProgramStartTime() || PVP < mNextCvm.getProgramStartTime() ) {
         return;
      }
      /**
       * Remove the position watcher.
       */
      mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleLiveStreamPlayPositionChange"));
      /**
       * Log change events.
       */
      mLiveLogManager.possiblySendViewStopEvent();
      // Stop events go out before the staleness check, so the old view is ended on both paths
      // below.
      mSegmentLogManager.logWatchStoppedEvent(true);
      /**
       * Check if the next program is in the past.
       */
      final Date NOW = DateUtilities.getNowTime();
      double PET = mNextCvm.getProgramEndTime();
      // Date's local calendar is built lazily from its UTC calendar, the pattern used throughout
      // this class before reading milliseconds.
      if( NOW.calendar == null ) {
         NOW.calendar = new GregorianCalendar();
         NOW.calendar.setTimeInMillis(NOW.utcCalendar.getTimeInMillis());
      }
      // If the next program has already ended (end time at or before now), the prefetched data is
      // stale and everything is fetched again; prefetchStreamingSessionContentInfo purges the
      // model, next model and prefetched objects first.
      if( PET <= haxe.lang.Runtime.toDouble(NOW.calendar.getTimeInMillis()) ) {
         String command = Type.getClassName(Type.getClass(this));
         command = StringExt.substr(command, StringExt.lastIndexOf(command, ".", null) + 1, null);
         Macros.feedLogger(LogLevel.ERROR, command, "ERROR: Oops. Next program in past.  NOW=" + Std.string(NOW) + "  PET=" + Std.string(haxe.root.Date.fromTime(mNextCvm.getProgramEndTime())));
         /**
          * Recover by prefetching the streaming session content info again.
          */
         this.prefetchStreamingSessionContentInfo();
         return;
      }
      /**
       * Apply prefetched OnNow data to the upcoming program.
       */
      String clsName = Type.getClassName(Type.getClass(this));
      clsName = StringExt.substr(clsName, StringExt.lastIndexOf(clsName, ".", null) + 1, null);
      Macros.feedLogger(LogLevel.INFO, clsName, "Applying prefetched OnNow:  PVP=" + Std.string(haxe.root.Date.fromTime(PVP)) + "  NOW=" + Std.string(NOW) + "  PST=" + Std.string(haxe.root.Date.fromTime(mNextCvm.getProgramStartTime())));
      /**
       * Release and replace content view model.
       */
      this.destroyContentViewModel();
      // The next model is moved over after the old one is destroyed, and mNextCvm is cleared so
      // purge or destroy does not destroy it a second time.
      mContentViewModel = mNextCvm;
      mNextCvm = null;
      /**
       * Log change events.
       */
      mLiveLogManager.possiblySendViewStartEvent();
      mSegmentLogManager.logWatchStartedEvent();
      /**
       * Apply parental control.
       */
      mContentViewModel.setValidateModel(mParentalControl);
      // The key is the object mNextCvm was built from, so its type picks the matching parental
      // validator.
      if( mPrefetchedTrioObjects.key instanceof WatchLiveShow ) {
         mParentalControl.validateWatchLiveShow((WatchLiveShow) mPrefetchedTrioObjects.key);
      }  else if( mPrefetchedTrioObjects.key instanceof Offer ) {
         mParentalControl.validateOffer((Offer) mPrefetchedTrioObjects.key);
      }
      /**
       * Apply content viewing mode.
       */
      mTrickPlayModel.setMode(mContentViewModel.isRecordingInProgress() ? TrickplayBarMode.LIVE_RECORDING : TrickplayBarMode.LIVE_STREAMING);
      /**
       * Dispatch handleContentChange to all listeners.
       */
      this.handleContentChange();
      /**
       * Monitor content view model refresh.
       */
      this.monitorCvmRefresh();
      /**
       * Schedule the next OnNow search, or retry if no up next data was available.
       */
      if( mPrefetchedTrioObjects.value != null ) {
         this.scheduleNextOnNowSearch(mPrefetchedTrioObjects.value);
      } else {
         this.scheduleOnNowSearchRetry();
      }
      // Cleared after its value has been handed on; scheduling replaces mDampTimer, so any pending
      // damp, retry or refresh timer is cancelled by this swap.
      mPrefetchedTrioObjects = null;
   }

   public void handleVideoPlayerStateChange(int flags) {
      // Bit 1 of the player's change flags triggers a full re-examination of playback and turns
      // quick mode off; other bits are ignored.
      if( (flags & 1) != 0 ) {
         this.updateOnNowData();
         mTrickPlayModel.setQuickModeEnabled(false);
      }
   }

   /**
    * Fires once 1000 ms after startCvmRefreshTimer; each restart replaces the timer, so several
    * triggers within that second cause a single refresh.
    */
   public void handleCvmRefreshTimeout(ITimer timer) {
      /**
       * Clear the timer.
       */
      if( mDampTimer != null ) {
         mDampTimer.stop();
         TimerManager.get().destroyTimer(mDampTimer);
         mDampTimer = null;
      }
      /**
       * Refresh the content model data.
       */
      if( mContentViewModel != null ) {
         mContentViewModel.refresh();
      }
   }

   @Override
   public WatchVideoScreenArgumentModel getCachedScreenArgumentModel() {
      return mCachedScreenArgumentModel;
   }

   @Override
   public String getUnboundAppUrl() {
      return mUnboundAppUrl;
   }

   @Override
   public String getChannelSubscribeAppUrl() {
      return mChannelSubscribeAppUrl;
   }

   public void handleVideoInputStateChange(int flags) {
      // Any of the three low bits (mask 7) from the foreground input re-examines playback, whereas
      // the background handler reacts to bit 1 only.
      if( (flags & 7) != 0 ) {
         this.updateOnNowData();
      }
   }

   @Override
   public VideoContentViewModel getContentViewModel() {
      return mContentViewModel;
   }

   /**
    * Returns a dynamic object with numeric startTime and endTime in milliseconds, or null when
    * there is no model or it lacks the needed times. In-progress recordings span actual start to
    * scheduled end, stored recordings actual start plus the trick play span, and other content
    * program start plus duration.
    */
   public Object getCurrentContentTimeRange() {
      if( mContentViewModel != null ) {
         if( mContentViewModel.isRecording() && mContentViewModel.isRecordingInProgress() ) {
            if( mContentViewModel.hasActualStartTime() && mContentViewModel.hasScheduledEndTime() ) {
               double startTime = mContentViewModel.getActualStartTime();
               double endTime = mContentViewModel.getScheduledEndTime();
               return new DynamicObject(new String[0], new Object[0], new String[]{"endTime", "startTime"}, new double[]{endTime, startTime});
            }
         }  else if( mContentViewModel.isRecording() ) {
            if( mContentViewModel.hasActualStartTime() ) {
               double startTime = mContentViewModel.getActualStartTime();
               // Example: actual start 1,000,000, play begin 0 and play end 1,800,000 give an end
               // time of 2,800,000.
               double endTime = ((mContentViewModel.getActualStartTime() + mTrickPlayModel.getPlayEnd()) - mTrickPlayModel.getPlayBegin());
               return new DynamicObject(new String[0], new Object[0], new String[]{"endTime", "startTime"}, new double[]{endTime, startTime});
            }
         }  else if( mContentViewModel.hasProgramStartTime() && mContentViewModel.getDuration() != null ) {
            double startTime = mContentViewModel.getProgramStartTime();
            double endTime = (mContentViewModel.getProgramStartTime() + mContentViewModel.getDuration().getMilliseconds());
            return new DynamicObject(new String[0], new Object[0], new String[]{"endTime", "startTime"}, new double[]{endTime, startTime});
         }
      }
      return null;
   }

   public void handleBackgroundVideoInputChange(int flags) {
      // Only bit 1 from another input matters; maybeRefreshCvm then decides whether a recording
      // started or stopped on the same channel.
      if( (flags & 1) == 0 ) {
         return;
      }
      this.maybeRefreshCvm();
   }

   @Override
   public TrickPlayModel getTrickPlayModel() {
      return mTrickPlayModel;
   }

   @Override
   public WatchedContentListModel getWatchedContentListModel() {
      // Created lazily, and only on streaming clients once the device reports network connection
      // and service and all channel data is ready; until then null is returned and a later call
      // can try again, while on other clients this method does not create the list.
      if( (mWatchedContentList == null) && getPlayerModel().isStreamingClient() ) {
         DeviceInternal device = getDevice();
         if((device != null) && device.checkFeatureRequirements(FeatureAvailabilityRequirementEnum.REQUIRE_NETWORK_CONNECTION_AND_SERVICE)) {
            ChannelModelInternal channelModel = getChannelModel();
            if((channelModel != null) && channelModel.isAllChannelDataReady()) {
               mWatchedContentList = new WatchedContentListModelImpl();
            }
         }
      }
      return mWatchedContentList;
   }

   /**
    * Finds the channel item for a TrioChannelId: an stbChannelId wins and is looked up directly;
    * otherwise the number is matched by scanning all channels, with the station id also checked
    * when present; with neither, or no channel model, the result is null.
    */
   public ChannelItemModelImpl findChannel(TrioChannelId trioChannelId) {
      ChannelModelInternal channelModel = getChannelModel();
      if(channelModel == null || trioChannelId == null) {
         return null;
      }
      if(trioChannelId.stbChannelId != null) {
         ChannelItemModel channelItem = channelModel.getChannelItemModelByStbChannelIdString(trioChannelId.stbChannelId.toString());
         return (channelItem instanceof ChannelItemModelImpl) ? (ChannelItemModelImpl) channelItem : null;
      }
      else if(trioChannelId.number != null) {
         ChannelItemModelImpl result = null;
         Array channels = channelModel.getAllChannelArray();
         if(channels != null) {
            String channelNumber = trioChannelId.number.toString();
            for(int ii = 0; ii < channels.length; ii++) {
               ChannelItemModel channel = (ChannelItemModel) channels.__get(ii);
               // The first channel whose number string matches, and whose station id matches when
               // one is given, ends the scan. Example: number 7 with no station id returns the
               // first channel numbered 7; if that match is not a ChannelItemModelImpl the result
               // is null and no later channel is tried.
               if(haxe.lang.Runtime.valEq(channelNumber, channel.getChannelNumberString()) &&
                     (trioChannelId.stationId == null || haxe.lang.Runtime.valEq(trioChannelId.stationId.toString(), channel.getStationIdString()))) {
                  result = (channel instanceof ChannelItemModelImpl) ? (ChannelItemModelImpl) channel : null;
                  break;
               }
            }
         }
         return result;
      }
      return null;
   }

   public ITrioObject getPendingOnNowData() {
      return mPendingOnNowData;
   }
	
	/**
	 * Position listener used while watching live input or a live recording: when the virtual
	 * position moves outside the current model's range, it reloads the content for that position.
	 * The checks run from cheapest to costliest, so most updates return early.
	 */
	public void handleVirtualPlayPositionChange( int pVirtualPositionChangeReason ) 
	{
		// Updates carrying none of the 0x90 reason bits are ignored
		boolean noHandledReason = ( pVirtualPositionChangeReason & 0x90 ) == 0;
		
		// Updates are also ignored while the player is not in the playing state
		boolean notPlaying = false;
		if ( false == noHandledReason )
		{
			// Playback kinds 0 and 2 count as not playing, the same test logContentPlayback and
			// logReceiveStream use.
			int playbackStateIndex = mPlayer.get_state().get_playback().index;
			notPlaying = ( playbackStateIndex == 0 || playbackStateIndex == 2 );
		}
		
		boolean ignoreUpdate = noHandledReason || notPlaying;
		
		// If we are in a seek or trick mode, we do not want to keep updating the view model.
		// Just keep the last position while we are trick playing
		boolean isTrickPlaying = false;
		if ( false == ignoreUpdate )
		{
			// Only PLAY and PAUSE speeds get through; during other trick speeds the last content
			// is kept.
			isTrickPlaying = mTrickPlayModel.getPlaySpeed() != TrickPlaySpeed.PLAY && 
							 mTrickPlayModel.getPlaySpeed() != TrickPlaySpeed.PAUSE; 
		}
		
		if( ignoreUpdate || isTrickPlaying ) 
		{
			return;
		}
		
		Date virtualPlayTime = Date.fromTime( mTrickPlayModel.getPlayVirtualPosition() );
		if ( virtualPlayTime.calendar == null )
		{
			virtualPlayTime.calendar = new GregorianCalendar();
			virtualPlayTime.calendar.setTimeInMillis( virtualPlayTime.utcCalendar.getTimeInMillis() );
		}
		
		// Even seconds are skipped; on odd seconds the current content is checked
		boolean isEvenSecond = ( virtualPlayTime.calendar.get( Calendar.SECOND ) & 1 ) == 0;
		boolean continueWithCurrentContent = false;
		if ( false == isEvenSecond ) 
		{
			// Example: a virtual time 43 seconds past the minute is checked and one at 42 is
			// skipped, so the range check runs about every other second of play.
			continueWithCurrentContent = isPlayingCurrentContent();
		}
		
		//If the current play position is still in the content and the model still knows about it, do not change anything
		if( isEvenSecond || continueWithCurrentContent ) 
		{
			return;
		}
		
		VideoPlayerPlaybackState playbackState =  mPlayer.get_state().get_playback();
		
		// Reloading from here needs playback of a live input, that is playing kind 0 under state
		// 1.
		if (playbackState.index != 1) 
		{
			return;
		}
		
		if (((VideoPlayerPlaying) playbackState.params[0]).index != 0) 
		{
			return;
		}
		
		IVideoInput videoInput = (IVideoInput) ((VideoPlayerPlaying) playbackState.params[0]).params[0];
		VideoInputAction videoInputAction = videoInput.get_action();
		
		switch (videoInputAction.index) 
		{
			case 1:
			{
				// The mode switches to caching before the channel lookup, so it changes even when
				// the channel is unknown and the method returns without searching.
				mTrickPlayModel.setMode(TrickplayBarMode.LIVE_CACHING);
				
				ChannelItemModelImpl channelModel = ( videoInput.get_channelId() != null ) ? findChannel( new TrioChannelId( videoInput.get_channelId() ) ) : null;
				Channel channelObject = ( channelModel != null ) ? channelModel.getChannel() : null;
				
				if ( channelObject == null ) 
				{
					return;
				}

				VideoContentId videoContentId = videoInput.get_contentId();

				mOnNowId = ( videoContentId == null ) ? null : Runtime.toString( videoContentId.params[0] );
				if( null != mOnNowQuery ) 
				{
					mOnNowQuery.destroy();
					mOnNowQuery = null;
				}
				// The query and model are released before the search is queued, so
				// isPlayingCurrentContent then sees only the pending search.
				destroyContentViewModel();
				String classNameFull = Type.getClassName( Type.getClass( this ) );
				String classNameSimple = StringExt.substr( classNameFull, StringExt.lastIndexOf( classNameFull, ".", null ) + 1, null );
				Macros.feedLogger( LogLevel.INFO, classNameSimple, "Searching for program airing at <" + Std.string( virtualPlayTime ) + "> (virtual)" );
				// Unlike a channel change, the search asks for the program airing at the virtual
				// play time, sent after the usual 100 ms damp as a local query.
				mPendingOnNowSearch = new Pair<>( WatchVideoRequestBuilder.createOnNowOfferSearch( getBodyId(), channelObject, virtualPlayTime ), Boolean.valueOf( false ) );
				this.startDampTimer( null );	
				
				break;
			}

			case 2:
			{
				VideoRecordingId videoRecordingId = (VideoRecordingId) videoInputAction.params[0];
				mTrickPlayModel.setMode( TrickplayBarMode.LIVE_RECORDING );

				switch ( videoRecordingId.index )
				{
					case 0:
					{
						String onNowId = Runtime.toString( videoRecordingId.params[0] );
						mLiveLogManager.possiblySendViewStopEvent();
						
						// Bar details are cleared straight away, before the recording data is
						// reloaded.
						mTrickPlayModel.updateContentDetails(null);
						mOnNowId = onNowId;
						this.updateRecordingData( new Id( Runtime.toString( onNowId ) ), null, null);
						
						break;
					}
					
					default:
					{
						Asserts.INTERNAL_fail( false, false, "false",
								"Bad video input state: " + Std.string( videoInput.get_action() ),
								new DynamicObject( new String[]{ "className", "fileName", "methodName" },
										new Object[]{ "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl",
												"VideoPlaybackModelImpl.hx", "handleVirtualPlayPositionChange" },
										new String[]{ "lineNumber" }, new double[]{ 1654.0 } ) );

						break;
					}
				}
	 
				break;
			}
		}
	}

	public void initPlayer() 
	{
		// Overridable factory; the constructor needs mPlayer set before building the trick play
		// model and attaching listeners.
		mPlayer = VideoPlatformAndroidJava.createVideoPlayer();
	}
	
	public boolean isInputPlayingSameChannel( IVideoInput input ) 
	{
		boolean isSameChannel = false;
		// False when the input has no channel id or no model exists.
		if ( input.get_channelId() != null && mContentViewModel != null) 
		{
			isSameChannel = mContentViewModel.isSameChannel( new TrioChannelId( input.get_channelId() ) );
		}
	
		return isSameChannel;
	}
	
	/**
	 * True when now plus 2000 ms falls inside the current content's time range, both ends
	 * inclusive; no range gives false.
	 */
	public boolean isLivePointInCurrentContent()
	{
		Date nowTime = DateUtilities.getNowTime();
		if ( nowTime.calendar == null )
		{
			nowTime.calendar = new GregorianCalendar();
			nowTime.calendar.setTimeInMillis( nowTime.utcCalendar.getTimeInMillis() );
		}
		// Example: now 1,000,000 gives a live point of 1,002,000, outside a range ending at
		// 1,001,500, so the result is false and the mismatch is logged.
		double currentLivePoint = Runtime.toDouble( nowTime.calendar.getTimeInMillis() ) + 2000.0;
		
		Object currentVideoViewModel = getCurrentContentTimeRange();
		
		if ( null == currentVideoViewModel ) 
		{
			return false;
		}
		else if ( Runtime.compare( Runtime.getField_f( currentVideoViewModel, "startTime", true), currentLivePoint ) <= 0 &&
				  Runtime.compare( currentLivePoint, Runtime.getField_f( currentVideoViewModel, "endTime", true) ) <= 0) 
		{
			return true;
		}
		else 
		{
			String classNameFull = Type.getClassName( Type.getClass( this ) );
			String classNameSimple = StringExt.substr( classNameFull, StringExt.lastIndexOf( classNameFull, ".", null ) + 1, null );
			Macros.feedLogger( LogLevel.INFO, classNameSimple, "Live play position <" + Std.string( Date.fromTime( currentLivePoint ) ) + "> is not in range <" + 
							Std.string( Date.fromTime( Runtime.getField_f( currentVideoViewModel, "startTime", true) ) ) + 
							"> - <" + Std.string( Date.fromTime( Runtime.getField_f( currentVideoViewModel, "endTime", true) ) ) + ">" );
			return false;
		}
	}
	
	public boolean isPlayingCurrentContent()
	{
		// A virtual position of 0 counts as playing the current content; otherwise the position is
		// compared with the model's time range, both ends inclusive, in the range's own units.
		double currentPlaySeconds = this.mTrickPlayModel.getPlayVirtualPosition();

		if ( 0 == currentPlaySeconds )
		{
			return true;
		}
		else
		{
			Object currentVideoViewModel = getCurrentContentTimeRange();
			
			if ( null == currentVideoViewModel ) 
			{
				// With no range the content is treated as current while a search is queued or
				// running, so a model that is still loading is not thrown away; otherwise false.
				return mOnNowQuery != null || mPendingOnNowSearch != null;
			}
			else if ( Runtime.compare( Runtime.getField_f( currentVideoViewModel, "startTime", true), currentPlaySeconds ) <= 0 &&
					  Runtime.compare( currentPlaySeconds, Runtime.getField_f( currentVideoViewModel, "endTime", true) ) <= 0) 
			{
				return true;
			}
			else 
			{
				String classNameFull = Type.getClassName( Type.getClass( this ) );
				String classNameSimple = StringExt.substr( classNameFull, StringExt.lastIndexOf( classNameFull, ".", null ) + 1, null );
				Macros.feedLogger( LogLevel.INFO, classNameSimple, "Virtual play position <" + Std.string( Date.fromTime( currentPlaySeconds ) ) + "> is not in range <" + 
																Std.string( Date.fromTime( Runtime.getField_f( currentVideoViewModel, "startTime", true) ) ) + 
																"> - <" + Std.string( Date.fromTime( Runtime.getField_f( currentVideoViewModel, "endTime", true) ) ) + ">" );
				return false;
			}
		}
	}
	
	/**
	 * Valid while paused or while an in-progress recording plays; otherwise the offset must exceed
	 * 10000 and stay below the span minus the end margin. Example: begin 0, end 3,600,000 and
	 * margin 30,000 accept offsets strictly between 10,000 and 3,570,000.
	 */
	public boolean isValidBookmarkPosition( double pendingPlaybackOffset )
	{
		// Valid while paused or while a recording is in progress; otherwise the position must not be
		// very close to the beginning or end of the program
		return mTrickPlayModel.getPlaySpeed() == TrickPlaySpeed.PAUSE || 
				( mContentViewModel != null && mContentViewModel.isRecordingInProgress() ) ||
				( 10000.0 < pendingPlaybackOffset &&
				  pendingPlaybackOffset < mTrickPlayModel.getPlayEnd() - mTrickPlayModel.getPlayBegin() - mTrickPlayModel.getEndMarginDurationMs() );
	}	
	
	@Override
	public void logContentPlayback( boolean startPlayback )
	{
		// Playback kinds 0 and 2 return before anything else, so a stop requested then is not
		// published and the arguments stay for a later call.
		int playbackStateIndex = mPlayer.get_state().get_playback().index;
		
		// ignore the callback while not in the playing state
		if( playbackStateIndex == 0 || playbackStateIndex == 2 ) 
		{
			return;
		}
		
		if( startPlayback ) 
		{
			// A start builds a fresh argument object, replacing one left by an unmatched start.
			this.createContentPlaybackArmArguments();
		
			VideoPlayerModel videoPlayerModel = HydraVideoModelFactory.getVideoPlayerModel();
			VideoContentViewModelImpl contentViewModel = this.mContentViewModel;
			VideoPlayerPlaybackState playbackState = mPlayer.get_state().get_playback();
			
			if ( playbackState.index == 1 )
			{
				VideoPlayerPlaying playingState = (VideoPlayerPlaying) playbackState.params[0];
				
				switch( playingState.index )
				{
					case 0:
						IVideoInput activeInput = (IVideoInput) playingState.params[0];
						VideoInputAction action = activeInput.get_action();

						// Input action kind 0 clears the arguments and returns, so neither this
						// start nor a later stop is published for it.
						if ( action.index == 0 )
						{
							this.mContentPlaybackArmArguments = null;
							return; // did not start playback
						}
						else 
						{
							this.mContentPlaybackArmArguments.type = "live";
							this.mContentPlaybackArmArguments.recordingOffset = "0";
						}

						break;
						
					// Recording playback is typed recorded, with the cache start position as the
					// offset.
					case 1:
						this.mContentPlaybackArmArguments.type = "recorded";
						this.mContentPlaybackArmArguments.recordingOffset = Std.string( mTrickPlayModel.getCacheStartPosition() );
	
						break;
						
					case 2:
						// URI playback is typed OTT only outside a streaming session; inside one
						// the type stays unset.
						if ( !videoPlayerModel.isStreamingSession() )
						{
							this.mContentPlaybackArmArguments.type = "OTT";
						}
						break;
	
					case 3:
						this.mContentPlaybackArmArguments.type = "vod";
	
						if( null != contentViewModel ) 
						{
							EntitlementStatusData entitlementData = contentViewModel.getEntitlementStatusData();
							if( null != entitlementData ) 
							{
								// Entitlement is checked in order: rented or purchasable gives
								// TVOD, then free gives FVOD, then subscribed gives SVOD; none of
								// these leaves it unset.
								if(entitlementData.getIsRented() || entitlementData.getCanPurchase()) 
								{
									this.mContentPlaybackArmArguments.entitlement = "TVOD";
								}
								else if ( entitlementData.getIsFree() )
								{
									this.mContentPlaybackArmArguments.entitlement = "FVOD";
								}
								else if ( entitlementData.getIsSubscribed() ) 
								{
									this.mContentPlaybackArmArguments.entitlement = "SVOD";
								}
							}
							
							if(contentViewModel.isIpVod() )
							{
								this.mContentPlaybackArmArguments.transportType = "IP";
							}
							else 
							{
								this.mContentPlaybackArmArguments.transportType = "QAM";
							}
						}
	
						break;
				}
			}
				
			// The play offset is recorded for every start that gets this far, whatever the
			// playback kind.
			this.mContentPlaybackArmArguments.startOffset = Std.string( mTrickPlayModel.getPlayOffset() );
			
			if( null != contentViewModel )
			{
				this.mContentPlaybackArmArguments.id = contentViewModel.getTmsId();
		
				if ( null != contentViewModel.getStationId() )
				{
					this.mContentPlaybackArmArguments.stationId = contentViewModel.getStationId().toString();
				}
				this.mContentPlaybackArmArguments.callsign = contentViewModel.getChannelCallSign();
				this.mContentPlaybackArmArguments.channel = contentViewModel.getChannelNumber();
				
				if ( contentViewModel.hasActualStartTime() )
				{
					// Actual start time is in milliseconds; dividing by 1000 reports seconds.
					this.mContentPlaybackArmArguments.broadcastDate = Std.string( contentViewModel.getActualStartTime() / 1000.0 );
				}
				
				if ( null != contentViewModel.getDuration() )
				{
					this.mContentPlaybackArmArguments.duration = Std.string( contentViewModel.getDuration().getSeconds() );
				}
				
				ResolutionType resolutionType = contentViewModel.getResolutionType();
				// SD, HD and UHD map to their own names; other resolution values leave the field
				// unset.
				switch ( resolutionType )
				{
					case SD:
						this.mContentPlaybackArmArguments.videoResolution = "SD";
						break;
					case HD:
						this.mContentPlaybackArmArguments.videoResolution = "HD";
						break;						
					case UHD:
						this.mContentPlaybackArmArguments.videoResolution = "UHD";
						break;
					default:
						break;
				}
			}
		}
		
		if( this.mContentPlaybackArmArguments != null ) 
		{
			// The same object serves start and stop, so the stop carries the values gathered at
			// start with start set to false.
			this.mContentPlaybackArmArguments.start = startPlayback;
			ArmLog.get().logContentPlayback( this.mContentPlaybackArmArguments );
			// the arguments are dropped once a stop has been published
			if( !startPlayback ) 
			{
				this.mContentPlaybackArmArguments = null;
			}
		}
	}
	
	/**
	 * Publishes the receive-stream ARM event. Only a start builds the arguments; a stop
	 * republishes those from the matching start and then clears them, and playback kinds 0 and 2
	 * skip both.
	 */
	public void logReceiveStream( boolean startStream ) 
	{
		int playbackState = mPlayer.get_state().get_playback().index;
		if ( playbackState == 0 || playbackState == 2 )
		{
			return;
		}
		
		if( startStream ) 
		{
			this.createReceiveStreamArguments();
			
			VideoPlayerPlaybackState state = mPlayer.get_state().get_playback();
			
			// Without playback state 1 there is no playing item to describe, so the start is
			// abandoned.
			if ( state.index != 1 )
			{
				this.mReceiveStreamArguments = null;
				return;
			}
			
			VideoPlayerPlaying playingState = (VideoPlayerPlaying) state.params[0];
			
			switch(  (int) playingState.index )
			{
				case 0:
					// A live input is reported only when it has a remote streaming peer; otherwise
					// the start is abandoned.
					if ( ((IVideoInput) playingState.params[0]).get_remoteStreamingPeer() != null ) 
					{
						this.mReceiveStreamArguments.type = "live";
						this.mReceiveStreamArguments.recordingOffset = "0";
					}
					else 
					{
						this.mReceiveStreamArguments = null;
						return;
					}
					
					break;
					
				case 1:
					VideoRecordingId id = (VideoRecordingId) playingState.params[0];

					// Only recording kind 1 is reported, as recorded with the cache start position
					// as offset.
					if ( id != null && ( id.index == 1 ) ) 
					{
						this.mReceiveStreamArguments.type = "recorded";
						this.mReceiveStreamArguments.recordingOffset = Std.string( mTrickPlayModel.getCacheStartPosition() );
					}
					else 
					{
						this.mReceiveStreamArguments = null;
						return;
					}
					
					break;
				
				case 2:
					// the type is left unset here
					this.mReceiveStreamArguments.recordingOffset = "0";
					
					break;
					
				// Any other playing kind abandons the start.
				default:
					this.mReceiveStreamArguments = null;
					return;
			}
			
			// Channel and time details are added only when a model exists; without one those
			// fields stay unset.
			if( null != mContentViewModel ) 
			{
				this.mReceiveStreamArguments.callsign = mContentViewModel.getChannelCallSign();
				
				if ( null != mContentViewModel.getStationId() )
				{
					this.mReceiveStreamArguments.stationId = mContentViewModel.getStationId().toString();
				}
				this.mReceiveStreamArguments.tmsId = mContentViewModel.getTmsId();
				
				if ( mContentViewModel.hasActualStartTime() ){
					Duration bcastDate = Duration.createFromMilliSeconds( mContentViewModel.getActualStartTime() );
					this.mReceiveStreamArguments.bcastDate = Std.string( bcastDate.get_days() );
					// seconds within the day
					this.mReceiveStreamArguments.bcastTime = Std.string( bcastDate.get_seconds() % 86400.0 );
				}
				
			}
			// Duration and drop-in offset come from the trick play model, the copy-protection
			// values from the player state.
			this.mReceiveStreamArguments.duration = Std.string( mTrickPlayModel.getTotalDuration() );
			this.mReceiveStreamArguments.dropinOffset = Std.string( mTrickPlayModel.getPlayOffset() );
	
			this.mReceiveStreamArguments.network = mPlayer.get_state().get_copyProtectionNetwork();
			this.mReceiveStreamArguments.macrovision = mPlayer.get_state().get_copyProtectionMacrovisionLevel();
			this.mReceiveStreamArguments.cgms = mPlayer.get_state().get_copyProtectionCgmsType();
		}
	
		if( null != this.mReceiveStreamArguments ) 
		{
			this.mReceiveStreamArguments.start = startStream;
			
			ArmLog.get().logReceiveStream( this.mReceiveStreamArguments );
			
			if( !startStream ) 
			{
				this.mReceiveStreamArguments = null;
			}
		}
	}

	@Override
	public void logViewStopEvent()
	{
		mLiveLogManager.possiblySendViewStopEvent();		
	}

    @Override
    public void logWatchTv4() {
        // build the ARM data for the watch request
        if (mContentViewModel == null) {
            String className = Type.getClassName(Type.getClass(this));
            Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "Cannot log WatchTv4 with NULL CVM");
            return;
        }
        // Starts from the model's own WatchTv4 arguments when it has them, otherwise from a blank
        // object, then adds trick play offsets and the playback type.
        WatchTv4ArmArguments args = mContentViewModel.getWatchTv4ArmData();
        if (args == null) {
            args = new WatchTv4ArmArguments();
        }
        args.playbackOffset = mTrickPlayModel.getPlayOffset();
        args.cacheConvertedDuration = mTrickPlayModel.getCacheDuration();
        VideoPlayerPlaybackState playback = mPlayer.get_state().get_playback();
        if (playback.index == 1) {
            switch(((VideoPlayerPlaying) (playback.params[0])).index) {
                case 0:
                    args.type = "live";
                    break;
                case 1:
                    args.type = "recorded";
                    args.recordingOffset = mTrickPlayModel.getPlayOffset();

                    // Example: a streamed recording, or one still streaming in progress, gives 2
                    // for both originalSource and transferType; any other recording playback gives
                    // 1.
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
     * Refreshes the current model when a recording of the same channel starts or ends on another
     * input, or the model's in-progress recording ends.
     */
    public void maybeRefreshCvm() {
        // we can only refresh CVM if we are presently playing something
        if (mContentViewModel == null || !mContentViewModel.isReady() || !isPlayingCurrentContent()) {
            return;
        }
        // Three states: null when no other input plays the same channel, true as soon as one such
        // input has action kind 2, otherwise false from the last matching input.
        Boolean backgroundRecordingInProgress = null;
        // refresh for either of these conditions
        // 1.  if a background tuner begins recording something that was playing live or live caching
        // 2.  one of the background tuners was recording, and has completed.
        {
            Array bgTuners = VideoPlatformAndroidJava.getVideoInputsProvider().get_inputs();
            int i = 0;
            while (i < bgTuners.length) {
                IVideoInput tuner = (IVideoInput) bgTuners.__get(i++);
                // The foreground input is skipped by identity so only background inputs are
                // counted.
                if (mFgTuner != tuner && isInputPlayingSameChannel(tuner)) {
                    VideoInputAction action = tuner.get_action();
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
                // True when there is no foreground input or its action is kind 1.
                fgTunerUnavailableOrWasRecording = (mFgTuner == null);
                if (!fgTunerUnavailableOrWasRecording) {
                    VideoInputAction action = mFgTuner.get_action();
                    if (action != null) {
                        wasFgTunerRecording = action.index == 1;
                    }
                    fgTunerUnavailableOrWasRecording |= wasFgTunerRecording;
                }
            }
            // Requires an explicit false, so a null scan result (no matching background input)
            // never triggers this transition.
            transitionFromBgRecordingToStored = fgTunerUnavailableOrWasRecording && Boolean.FALSE.equals(backgroundRecordingInProgress);
        }
        if ((mContentViewModel != null && mContentViewModel.isRecordingInProgress() && transitionFromBgRecordingToStored)) {
            String className = Type.getClassName(Type.getClass(this));
            Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "refreshing per background tuner stopped recording");
            VideoPlayerPlaybackState playback = mPlayer.get_state().get_playback();
            // During recording playback the model is told STOP_RECORDING passed and the bar
            // switches to STORED_RECORDING; otherwise the model is refreshed when the 1000 ms
            // timer fires.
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
            // A background recording of the channel being watched makes the model refresh when the
            // timer fires.
            startCvmRefreshTimer();
        }
    }

    public void monitorCvmRefresh() {
        if (mCvmRefreshListener != null) {
            return;
        }
        DeviceInternal device = this.getDevice();
        if (device == null) {
            return;
        }
        // Only for content that is neither a recording nor VOD, on devices with a cloud scheduler
        // or no tuner; the listener runs onCvmRefreshed when the model reports a refresh.
        if (mContentViewModel != null && !mContentViewModel.isRecording() && !mContentViewModel.getIsVod() && ((device.hasCloudScheduler() || device.isTunerLess()))) {
            mCvmRefreshListener = new ModelListenerDelegate(null, new Closure(this, "onCvmRefreshed"), null);
            mContentViewModel.addListener(mCvmRefreshListener);
        }
    }

    public void notifyPostChannelChange() {
        // Sends the post event only when a pre event is outstanding, clearing the flag first so a
        // listener calling back in does not trigger it twice.
        if (mChannelChanged) {
            mChannelChanged = false;
            // walk the listener list nodes: [item, next]
            Array node = mListeners.h;
            while (node != null) {
                Object listener = node.__get(0);
                node = (Array) node.__get(1);
                ((IVideoContentChangeListener) listener).handlePostChannelChange();
            }
        }
    }

    public void notifyPreChannelChange() {
        // A second pre event without a post in between is suppressed. Example: pre, pre, post
        // reaches listeners as one pre and one post.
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
        // Reapplies mode and details after a refresh, only while state 1 plays a live input with
        // action kind 1, or a URI in a session with a channel; recordings and other states are
        // left as they are.
        VideoPlayerPlaybackState playback = mPlayer.get_state().get_playback();
        if (playback.index == 1) {
            switch(((VideoPlayerPlaying) (playback.params[0])).index) {
                case 0:
                    {
                        VideoInputAction action = ((IVideoInput) (((VideoPlayerPlaying) (playback.params[0])).params[0])).get_action();
                        if (action == null ? false : (action.index == 1)) {
                            mTrickPlayModel.setMode(!mContentViewModel.isRecordingInProgress() ? TrickplayBarMode.LIVE_CACHING : TrickplayBarMode.LIVE_RECORDING);
                            mTrickPlayModel.updateContentDetails(mContentViewModel);
                        }
                    }

                    break;
                case 1:
                   break;
                case 2:
                    // Without a session channel, URI playback has no live channel, so nothing is
                    // updated.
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
        // The bookmark is saved first, while mOnNowId and the model still exist, because
        // purgeOnNowData clears both.
        updatePlaybackBookmark();
        purgeOnNowData();
        this.mLiveLogManager.possiblySendViewStopEvent();
        this.mCachedScreenArgumentModel = null;
        this.mChannelChanged = false;
        // Shut down but not nulled, unlike destroy, so the same list object remains in the field.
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
        // Taken before purging, because purgeOnNowData clears mPendingOnNowData.
        ITrioObject cached = mPendingOnNowData;
        purgeOnNowData();
        // Created on first use; purgeOnNowData only resets it, so the same helper serves later
        // prefetches.
        if (mParentalControl == null) {
            mParentalControl = createVideoParentalControl();
        }
        VideoPlayerModel player = HydraVideoModelFactory.getVideoPlayerModel();
        // Zero means the search is sent at once through handleDampTimeout; only the rentable-offer
        // path raises it.
        double delay = 0.0;
        if (player.getSessionChannel() != null) {
            notifyPreChannelChange();
            // The session channel is cast to ChannelItemModelImpl, so another implementation would
            // raise ClassCastException.
            Channel watchChannel = ((ChannelItemModelImpl) (player.getSessionChannel())).getChannel();
            // A jump channel gets a placeholder model from an offer holding only the channel in
            // field 116, with no search queued here; follow-up work is handed to callLater.
            if (player.getSessionChannel().isJump()) {
                // create a CVM and populate with offer.
                Offer offer = Offer.create();
                offer.mDescriptor.auditSetValue(116, watchChannel);
                offer.mFields.set(116, watchChannel);
                createVideoContentViewModel(offer);
                mContentViewModel.populateWithOffer(offer);
                Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "Created dummy CVM for the jump channel");
                callLater(new VideoPlaybackModelImpl_prefetchStreamingSessionContentInfo_468__Fun(this));
                return;
            }
            boolean udfDevice = device.isUdfBasedPgdSupported();
            // The WatchLiveShow search is used only when the device supports UDF-based PGD, the
            // runtime flag is on and the channel has field 188; otherwise an offer search for now
            // and up next is sent.
            boolean enableNewWatchLiveApi = (udfDevice && RuntimeValues.getBool(RuntimeValueEnum.ENABLE_NEW_WATCH_LIVE_API_REMOVE_IN_IPTV_10061, null, null));
            boolean hasWatchLiveId = false;
            if (enableNewWatchLiveApi) {
                watchChannel.mHasCalled.set(188, true);
                hasWatchLiveId = watchChannel.mFields.get(188) != null;
            }
            boolean useNewWatchLiveApi = (udfDevice && enableNewWatchLiveApi && hasWatchLiveId);
            ITrioObject request = null;
            Id cloudId = this.getBodyId();
            if (useNewWatchLiveApi) {
                watchChannel.mDescriptor.auditGetValue(188, watchChannel.mHasCalled.exists(188), watchChannel.mFields.exists(188));
                request = WatchVideoRequestBuilder.createWatchLiveShowSearch(cloudId, ((Id) (watchChannel.mFields.get(188))), WatchLiveShowMode.NOW_AND_NEXT);
            } else {
                request = WatchVideoRequestBuilder.createOnNowUpNextOfferSearch(cloudId, watchChannel, DateUtilities.getNowTime());
            }
            // Both live searches are remote (true); the channel path does not reuse cached data.
            mPendingOnNowSearch = new Pair<ITrioObject, Object>(request, true);
        } else {
            if (player.getSessionRecordingId() != null) {
                Id cloudId = new Id(haxe.lang.Runtime.toString(player.getSessionRecordingId()));
                // reuse the cached data if it holds the recording being played
                CloudRecordingList cloudList = cached instanceof CloudRecordingList ? (CloudRecordingList) cached : null;
                boolean cachedMatches = false;
                if (cloudList != null) {
                    cloudList.mDescriptor.auditGetValue(976, cloudList.mHasCalled.exists(976), cloudList.mFields.exists(976));
                    if (((Array) cloudList.mFields.get(976)).length > 0) {
                        cloudList.mDescriptor.auditGetValue(976, cloudList.mHasCalled.exists(976), cloudList.mFields.exists(976));
                        CloudRecording recording = (CloudRecording) ((Array) cloudList.mFields.get(976)).__get(0);
                        recording.mDescriptor.auditGetValue(217, recording.mHasCalled.exists(217), recording.mFields.exists(217));
                        // The cached cloud list is reused only when its first recording's field
                        // 217 equals the session recording id.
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
                            cachedMatches = cloudId.isEqual(assetId == null ? null : (Id) assetId);
                        }
                    }
                    if (cachedMatches) {
                        cachedRes.mDescriptor.auditGetValue(1262, cachedRes.mHasCalled.exists(1262), cachedRes.mFields.exists(1262));
                        Object entitlementValue = ((Offer) ((Array) cachedRes.mFields.get(1262)).__get(0)).mFields.get(521);
                        // A missing entitlement is treated as UNKNOWN_UNKNOWABLE, which falls to
                        // the default case and reuses the cache.
                        Entitlement entitlement = entitlementValue == null ? Entitlement.UNKNOWN_UNKNOWABLE : (Entitlement) entitlementValue;
                        if (entitlement == null) {
                            applyCachedOnNowData(cachedRes);
                            return;
                        }
                        switch(entitlement) {
                            case NOT_ENTITLED_RENTABLE:
                            case UNKNOWABLE_RENTABLE:
                                // A rentable offer that is not rented is not applied; a fresh
                                // search is sent after 1000 ms instead.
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
                    // A preview asks with the first flag false and the second true; a full asset
                    // the other way round.
                    ITrioObject request = WatchVideoRequestBuilder.createIpVodAssetSearch(this.getBodyId(), cloudId, !isPreviewOffer, isPreviewOffer);
                    mPendingOnNowSearch = new Pair<ITrioObject, Object>(request, true);
                }
            }
        }
        // No session channel, recording or VOD asset leaves nothing to fetch.
        if (mPendingOnNowSearch == null) {
            return;
        }
        // Only the rentable VOD case delays; everything else is sent immediately.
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
        // Live content is re-examined from scratch, so a changed channel list reaches the model
        // and bar.
        updateOnNowData();
    }

    /**
     * This callback and the three below are empty; among the channel callbacks only
     * onAllChannelsChanged affects playback.
     */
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
	
	
	/**
	 * Called when an action is completed on the system.
	 * 
	 * @param	subject		The object on which the action was performed
	 * @param	action		The action that was completed on the provided subject
	 */
	@Override
	public void processActionCompleted( ActionListProvider subject, ActionType action )
	{
		// The log tag is the class name after its last '.', e.g.
		// "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl" becomes
		// "VideoPlaybackModelImpl". With no '.', lastIndexOf gives -1, so +1 starts at 0 and the
		// whole name is kept.
		String className = Type.getClassName( Type.getClass( this ) );
		String subjectName;
		if ( subject == null )
		{
			subjectName = "null";
		}
		else
		{
			// The subject's short class name is logged, or the text null when there is no subject.
			String subjectClassName = Type.getClassName( Type.getClass( subject ) );
			subjectName = StringExt.substr( subjectClassName, StringExt.lastIndexOf( subjectClassName, ".", null ) + 1, null );
		}
		Macros.feedLogger( LogLevel.INFO, StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null ), 
				"Inspecting action " + Std.string( action ) + " executed on " + subjectName );
		
		// Deletions matter only when a watched list exists; plain deletion and stop-and-delete
		// both count.
		boolean isDeletion = false;
		if ( mWatchedContentList != null && action != null )
		{
			switch ( action )
			{
				case STOP_AND_DELETE_RECORDING:
				case DELETE_RECORDING:
					isDeletion = true;
					break;
				default:
					break;
			}
		}
		
		if ( isDeletion )
		{
			AbstractContentViewModelImpl recording = null;
			if ( subject instanceof AbstractContentViewModelImpl )
			{
				recording = (AbstractContentViewModelImpl) subject;
			}
			if ( recording != null )
			{
				// The deleted recording's seed object is removed from the watched list; subjects
				// of other types are ignored.
				mWatchedContentList.removeObject( recording.mSeed );
			}
		}
		
		// Notify the content view model of our action
		if( mContentViewModel != null )
		{
			mContentViewModel.processActionCompleted( subject, action );
		}
	}
	
	/**
	 * Updates the model's data with content that was queried
	 * 
	 * @param	queryAnswer		The query answer to use for updating the model
	 */
	public void processOnNowSearchResponse( ITrioObject queryAnswer )
	{
		// Central handler for search answers, including cached ones and errors. It builds the
		// model according to the answer's type, falls back to a placeholder model from the channel
		// when none results, and on success releases the query, notifies listeners and completes
		// the channel change; success is false while a follow-up request is still outstanding.
		VideoPlayerModel client = HydraVideoModelFactory.getVideoPlayerModel();
		boolean success;

		if( queryAnswer instanceof OfferList )
		{
			// Extract offers from the answer
			OfferList offers = (OfferList) queryAnswer;
			String className = Type.getClassName( Type.getClass( this ) );
			String logTag = StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null );
			offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
			Macros.feedLogger( LogLevel.INFO, logTag, "Retrieved " + ( (Array) offers.mFields.get( 1262 ) ).length + " offer(s)" );
			
			offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
			if( ( (Array) offers.mFields.get( 1262 ) ).length > 0 )
			{
				offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
				// The first offer becomes the model.
				Offer newContent = (Offer) ( (Array) offers.mFields.get( 1262 ) ).__get( 0 );
				createVideoContentViewModel( newContent );
				mContentViewModel.populateWithOffer( newContent );
				
				// Validate now playing content offer
				if ( client.isStreamingSession() )
				{
					// Parental validation runs only in a streaming session.
					mContentViewModel.setValidateModel( mParentalControl );
					mParentalControl.validateOffer( newContent );
					
					// Properly schedule an onNow search
					if( client.getSessionChannel() != null )
					{
						offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
						// With a session channel the second offer becomes up-next data and
						// schedules the next search; a single offer only logs an error.
						if( ( (Array) offers.mFields.get( 1262 ) ).length > 1 )
						{
							offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
							Offer nextContent = (Offer) ( (Array) offers.mFields.get( 1262 ) ).__get( 1 );
							mContentViewModel.setUpNextData( nextContent );
							scheduleNextOnNowSearch( nextContent );
						}
						else
						{
							String errorClassName = Type.getClassName( Type.getClass( this ) );
							Macros.feedLogger( LogLevel.ERROR, StringExt.substr( errorClassName, StringExt.lastIndexOf( errorClassName, ".", null ) + 1, null ), 
									"ERROR: Next offer unavailable" );
						}
					}
				}
				monitorCvmRefresh();
				// The view start is sent unless this is a streaming client whose bar is still
				// IDLE.
				if ( !getPlayerModel().isStreamingClient() || mTrickPlayModel.getMode() != TrickplayBarMode.IDLE )
				{
					mLiveLogManager.possiblySendViewStartEvent();
				}
			}
			// Success even for an empty list; the placeholder step below then builds a model from
			// the channel.
			success = true;
		}
		else if( queryAnswer instanceof WatchLiveShowList )
		{
			// Extract watchLiveShows from the answer
			WatchLiveShowList watchLiveShows = (WatchLiveShowList) queryAnswer;
			String className = Type.getClassName( Type.getClass( this ) );
			String logTag = StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null );
			watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
			Macros.feedLogger( LogLevel.INFO, logTag, "Retrieved " + ( (Array) watchLiveShows.mFields.get( 2403 ) ).length + " watchLiveShow(s)" );
			
			watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
			if( ( (Array) watchLiveShows.mFields.get( 2403 ) ).length > 0 )
			{
				watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
				WatchLiveShow newContent = (WatchLiveShow) ( (Array) watchLiveShows.mFields.get( 2403 ) ).__get( 0 );
				createVideoContentViewModel( newContent );
				// Same flow as offers, using field 2403 of the WatchLiveShowList.
				mContentViewModel.populateWithWatchLiveShow();
				
				// Validate now playing content offer
				if ( client.isStreamingSession() )
				{
					mContentViewModel.setValidateModel( mParentalControl );
					mParentalControl.validateWatchLiveShow( newContent );
					
					// Properly schedule an onNow search
					if( client.getSessionChannel() != null )
					{
						watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
						if( ( (Array) watchLiveShows.mFields.get( 2403 ) ).length > 1 )
						{
							watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
							WatchLiveShow nextContent = (WatchLiveShow) ( (Array) watchLiveShows.mFields.get( 2403 ) ).__get( 1 );
							mContentViewModel.setUpNextData( nextContent );
							scheduleNextOnNowSearch( nextContent );
						}
						else
						{
							String errorClassName = Type.getClassName( Type.getClass( this ) );
							Macros.feedLogger( LogLevel.ERROR, StringExt.substr( errorClassName, StringExt.lastIndexOf( errorClassName, ".", null ) + 1, null ), 
									"ERROR: Next watchLiveShow unavailable" );
						}
					}
				}
				monitorCvmRefresh();
				if ( !getPlayerModel().isStreamingClient() || mTrickPlayModel.getMode() != TrickplayBarMode.IDLE )
				{
					mLiveLogManager.possiblySendViewStartEvent();
				}
			}
			success = true;
		}
		else if( queryAnswer instanceof RecordingList )
		{
			// A recording answer replaces the model first, so an empty list leaves no model.
			this.destroyContentViewModel();
		
			// Extract recordings from the answer
			RecordingList recordings = (RecordingList) queryAnswer;
			String className = Type.getClassName( Type.getClass( this ) );
			String logTag = StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null );
			recordings.mDescriptor.auditGetValue( 125, recordings.mHasCalled.exists( 125 ), recordings.mFields.exists( 125 ) );
			Macros.feedLogger( LogLevel.INFO, logTag, "Retrieved " + ( (Array) recordings.mFields.get( 125 ) ).length + " recording(s)" );
			
			recordings.mDescriptor.auditGetValue( 125, recordings.mHasCalled.exists( 125 ), recordings.mFields.exists( 125 ) );
			if( ( (Array) recordings.mFields.get( 125 ) ).length <= 0 )
			{
				success = true;
			}
			else
			{
				recordings.mDescriptor.auditGetValue( 125, recordings.mHasCalled.exists( 125 ), recordings.mFields.exists( 125 ) );
				Recording newContent = (Recording) ( (Array) recordings.mFields.get( 125 ) ).__get( 0 );
			
				// Ensure objects are prequeried...
				boolean prequeried = false;
				// A recording is used only when fields 607, 629, 628 and 229 are all present,
				// checked in that order.
				newContent.mHasCalled.set( 607, true );
				if ( newContent.mFields.get( 607 ) != null )
				{
					newContent.mHasCalled.set( 629, true );
					if ( newContent.mFields.get( 629 ) != null )
					{
						newContent.mHasCalled.set( 628, true );
						if ( newContent.mFields.get( 628 ) != null )
						{
							newContent.mHasCalled.set( 229, true );
							prequeried = newContent.mFields.get( 229 ) != null;
						}
					}
				}
				
				if ( prequeried )
				{
					mContentViewModel = new VideoContentViewModelImpl( newContent );
					mContentViewModel.populateWithRecording( newContent );
					// An in-progress recording forces LIVE_RECORDING and gets a listener for the
					// model's later updates.
					if ( mContentViewModel.isRecordingInProgress() )
					{
						// Force a trickplay bar mode change once we discover we're playing a live recording
						mTrickPlayModel.setMode( TrickplayBarMode.LIVE_RECORDING );
						mContentViewModel.addListener( new ModelListenerDelegate( null, 
								new VideoPlaybackModelImpl_processOnNowSearchResponse_711__Fun( this ), null ) );
					}
					mLiveLogManager.possiblySendViewStartEvent();
					success = true;
				}
				else
				{
					// Force the recording object to reload...
					newContent.mDescriptor.auditGetValue( 199, newContent.mHasCalled.exists( 199 ), newContent.mFields.exists( 199 ) );
					// An incomplete recording is fetched again by its field 199 as a local search
					// after 1000 ms; success is false because that later answer finishes the
					// update.
					updateRecordingData( (Id) newContent.mFields.get( 199 ), false, 1000.0 );
					success = false;
				}
			}
		}
		else if( queryAnswer instanceof CloudRecordingList )
		{
			// Extract cloud recordings from the answer
			CloudRecordingList cloudRecordings = (CloudRecordingList) queryAnswer;
			String className = Type.getClassName( Type.getClass( this ) );
			String logTag = StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null );
			cloudRecordings.mDescriptor.auditGetValue( 976, cloudRecordings.mHasCalled.exists( 976 ), cloudRecordings.mFields.exists( 976 ) );
			Macros.feedLogger( LogLevel.INFO, logTag, "Retrieved " + ( (Array) cloudRecordings.mFields.get( 976 ) ).length + " cloud recording(s)" );
			
			cloudRecordings.mDescriptor.auditGetValue( 976, cloudRecordings.mHasCalled.exists( 976 ), cloudRecordings.mFields.exists( 976 ) );
			// An empty cloud list is a success with no model, so the placeholder step may build
			// one.
			if( ( (Array) cloudRecordings.mFields.get( 976 ) ).length <= 0 )
			{
				success = true;
			}
			else
			{
				// Time to destroy the old query object and request related recording data
				if( mOnNowQuery != null )
				{
					// The finished cloud query is released before a follow-up content search
					// reuses mOnNowQuery.
					mOnNowQuery.destroy();
					mOnNowQuery = null;
				}
				
				cloudRecordings.mDescriptor.auditGetValue( 976, cloudRecordings.mHasCalled.exists( 976 ), cloudRecordings.mFields.exists( 976 ) );
				CloudRecording cRecording = (CloudRecording) ( (Array) cloudRecordings.mFields.get( 976 ) ).__get( 0 );
				ContentSearch searchRecordings = ContentSearch.create();
				Id bodyId = getBodyId();
				searchRecordings.mDescriptor.auditSetValue( 64, bodyId );
				searchRecordings.mFields.set( 64, bodyId );
				cRecording.mDescriptor.auditGetValue( 22, cRecording.mHasCalled.exists( 22 ), cRecording.mFields.exists( 22 ) );
				// The cloud recording's field 22 is pushed into the search's field 22 array,
				// alongside the body id in field 64 and level of detail HIGH in field 411.
				Id recordingId = (Id) cRecording.mFields.get( 22 );
				searchRecordings.mDescriptor.auditGetValue( 22, searchRecordings.mHasCalled.exists( 22 ), searchRecordings.mFields.exists( 22 ) );
				( (Array) searchRecordings.mFields.get( 22 ) ).push( recordingId );
				LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
				searchRecordings.mDescriptor.auditSetValue( 411, levelOfDetail );
				searchRecordings.mFields.set( 411, levelOfDetail );
			
				VideoPlaybackModelImpl_processOnNowSearchResponse_743__Fun onSearchRecordingResponse = 
					new VideoPlaybackModelImpl_processOnNowSearchResponse_743__Fun( cRecording, this );

				// Start a trio query to request the associated recording details
				mOnNowQuery = QueryPatterns.get_factory().createQuestionAnswer( searchRecordings, "VideoPlaybackModel", 
					QuiesceActivityLevel.BACKGROUND, QueryProperties.STANDARD_LOCAL_FIVE_MINUTE_CACHEABLE_QUERY );
				// Response and error both go to the callback object, which was built with the
				// cloud recording.
				mOnNowQuery.get_responseSignal().add( onSearchRecordingResponse, 
					new DynamicObject( new String[]{ "className", "fileName", "methodName" }, 
						new Object[]{ "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "processOnNowSearchResponse" }, 
						new String[]{ "lineNumber" }, new double[]{ 748.0 } ) );
				mOnNowQuery.get_errorSignal().add( onSearchRecordingResponse, 
					new DynamicObject( new String[]{ "className", "fileName", "methodName" }, 
						new Object[]{ "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "processOnNowSearchResponse" }, 
						new String[]{ "lineNumber" }, new double[]{ 749.0 } ) );
				mOnNowQuery.start( null, null );

				// Validate the cloud recording
				cRecording.mHasCalled.set( 225, true );
				// Without field 225 the recording gets an NR MPAA rating and NR TV rating before
				// validation.
				if( cRecording.mFields.get( 225 ) == null )
				{
					String ratingClassName = Type.getClassName( Type.getClass( this ) );
					Macros.feedLogger( LogLevel.INFO, StringExt.substr( ratingClassName, StringExt.lastIndexOf( ratingClassName, ".", null ) + 1, null ), 
							"No max rating" );
					LocksLimitsRating rating = LocksLimitsRating.create();
					MpaaRating mpaaRating = MpaaRating.NR;
					rating.mDescriptor.auditSetValue( 306, mpaaRating );
					rating.mFields.set( 306, mpaaRating );
					TvRating tvRating = TvRating.NR;
					rating.mDescriptor.auditSetValue( 144, tvRating );
					rating.mFields.set( 144, tvRating );
					cRecording.mDescriptor.auditSetValue( 225, rating );
					cRecording.mFields.set( 225, rating );
				}
				if( mParentalControl != null )
				{
					mParentalControl.validateCloudRecording( cRecording );
				}
				// False: the content search started above finishes the update.
				success = false;
			}
		}
		else
		{
			// A failed search is logged; with a session channel a retry is scheduled.
			if( queryAnswer instanceof TrioError )
			{
				String className = Type.getClassName( Type.getClass( this ) );
				Macros.feedLogger( LogLevel.ERROR, StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null ), 
						"ERROR: OnNow search failed: " + mOnNowQuery.get_response().toJsonString( null ) );
				
				if( client.getSessionChannel() != null )
				{
					scheduleOnNowSearchRetry();
				}
			}
			// Error and unrecognised answers count as success so listeners are still notified.
			success = true;
		}
		
		// No model from the answer: a placeholder model is built from the channel alone.
		if ( mContentViewModel == null )
		{
			// The virtual-position listener is removed here; examineLivePlayback and
			// handleDeferredOnNowSearchResponse paths can add position listeners again.
			mPlayer.get_trickplay().get_trickplayChangeListener().remove( new Closure( this, "handleVirtualPlayPositionChange" ) );
			ChannelItemModel channel = client.getSessionChannel();
			ChannelItemModelImpl impl = ( channel instanceof ChannelItemModelImpl ) ? (ChannelItemModelImpl) channel : null;
			Channel chan = impl == null ? null : impl.getChannel();
			// Without a session channel, the channel comes from the live input now playing under
			// playback state 1 or 2.
			if ( impl == null )
			{
				IVideoInput video = null;
				VideoPlayerPlaybackState state = mPlayer.get_state().get_playback();
				switch ( state.index ) 
				{
					case 1:
					case 2:
						VideoPlayerPlaying playing = (VideoPlayerPlaying) state.params[ 0 ];
						if ( playing.index == 0 )
						{
							video = (IVideoInput) playing.params[ 0 ];
						}
						break;
					default:
						break;
				}
				if ( video != null && video.get_channelId() != null )
				{
					TrioChannelId trioID = new TrioChannelId( video.get_channelId() );
					impl = findChannel( trioID );
					// A channel missing from the list is built from the id.
					chan = impl == null ? trioID.toChannel() : impl.getChannel();
				}
			}
			if ( chan != null ) 
			{
				Offer offer = Offer.create();
				offer.mDescriptor.auditSetValue( 116, chan );
				offer.mFields.set( 116, chan );
				createVideoContentViewModel( offer );
				mContentViewModel.populateWithOffer( offer );
				String className = Type.getClassName( Type.getClass( this ) );
				Macros.feedLogger( LogLevel.INFO, StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null ), 
						"Created dummy CVM" );
				if ( !getPlayerModel().isStreamingClient() || mTrickPlayModel.getMode() != TrickplayBarMode.IDLE )
				{
					mLiveLogManager.possiblySendViewStartEvent();
				}
			}
		}
		// On success the query is released before listeners run, then the pending channel change
		// is completed; a false result waits for the follow-up answer.
		if( success )
		{
			if( mOnNowQuery != null )
			{
				mOnNowQuery.destroy();
				mOnNowQuery = null;
			}
			
			handleContentChange();
			
			notifyPostChannelChange();
		}
	}


    /**
     * Returns the model to idle: model, timer, next model, query, cached, pending and prefetched
     * data, on-now id, position listeners, bar mode and details, and parental state are reset.
     */
    public void purgeOnNowData()
    {
        String className = Type.getClassName(Type.getClass(this));
        String logTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, logTag, "Purging OnNow data");

        // The model goes first, so its ARM stops and watched-content filing run before the bar is
        // reset.
        this.destroyContentViewModel();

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

        this.mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleLiveStreamPlayPositionChange"));
        this.mPlayer.get_trickplay().get_trickplayChangeListener()
            .remove(new Closure(this, "handleVirtualPlayPositionChange"));

        this.mTrickPlayModel.setMode(TrickplayBarMode.IDLE);
        this.mTrickPlayModel.updateContentDetails(null);

        // reset rather than terminate, so a later prefetch reuses the same helper.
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
        // The refresh needs all four conditions: live point outside the range, a model, a
        // recording, and recording in progress.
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
        // Removes the matching entry; addListener keeps the list free of duplicates.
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

        // The shared timer is cancelled first, even if the method gives up below, so no older
        // damp, retry or refresh survives.
        if (this.mDampTimer != null)
        {
            this.mDampTimer.stop();
            TimerManager.get().destroyTimer(this.mDampTimer);
            this.mDampTimer = null;
        }

        if (this.getDevice() == null)
            return;

        Date startDate = null;

        if (Std.is(viewOrItemObj, Offer.class))
        {
            offer = ((Offer)(viewOrItemObj));

            // Fields 229 (start time), 25 and 116 (channel) are required; each is only checked
            // while the previous ones are present.
            offer.mHasCalled.set(229, Boolean.valueOf(true));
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

        // A next program that has already started is stale, so a retry is scheduled instead.
        if (startMs < nowMs)
        {
            String gotTiming = ((((("NOW=" + Std.string(now)) + "  OST=") + Std.string(startDate))));

            Macros.feedLogger(LogLevel.ERROR, logTag, (("ERROR: Stale next offer data: " + " ") + gotTiming));

            this.scheduleOnNowSearchRetry();

            return;
        }

        TrioObject request = null;

        // The next-after-next WatchLiveShow search is used when the device supports UDF-based PGD,
        // the runtime flag is on and the item is a WatchLiveShow; offers otherwise use an offer
        // search after the current offer's end.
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

        // Aims the query 10000 ms before the next program starts, never below zero. Example:
        // 60,000 ms ahead gives 50,000; 5,000 ms ahead gives 0.
        double idealDelayMs = Math.max(startMs - nowMs, 10000.0) - 10000.0;

        boolean isPpv = false;
        if (offer != null)
        {
            isPpv = MdoUtil.isPpv(offer);
        }
        if (!isPpv && liveShowItem != null)
        {
            liveShowItem.mDescriptor.auditGetValue(1266, liveShowItem.mHasCalled.exists(1266), liveShowItem.mFields.exists(1266));
            // A WatchLiveShow reports PPV through field 1266.
            isPpv = haxe.lang.Runtime.toBool(liveShowItem.mFields.get(1266));
        }

        double delayMs;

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

        // One-shot APP-scope timer whose callback holds the item, the prepared request and this
        // model.
        this.mDampTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new VideoPlaybackModelImpl_scheduleNextOnNowSearch_1491__Fun(viewOrItemObj, request, this), false, "VideoPlaybackModel", delayMs, 1);

        // Logged as whole seconds; 47,300 ms prints 47.
        Macros.feedLogger(LogLevel.INFO, logTag, "Deferred Next OnNow query to " + ((int)(delayMs / 1000.0)) + " seconds");
    }

    public void scheduleOnNowSearchRetry()
    {
        // Retry after a random delay between 5 and 10 minutes
        double ms = Math.random() * 300000.0 + 300000.0;

        String className = Type.getClassName(Type.getClass(this));
        String logTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, logTag, "Will retry OnNow search in " + haxe.lang.Runtime.toString(Double.valueOf(ms)) + " ms");

        // Replaces whatever was using the shared timer, so a retry cancels a pending damp search
        // or refresh.
        if (this.mDampTimer != null)
        {
            this.mDampTimer.stop();
            TimerManager.get().destroyTimer(this.mDampTimer);
            this.mDampTimer = null;
        }

        this.mDampTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new VideoPlaybackModelImpl_scheduleOnNowSearchRetry_1572__Fun(this), false, "VideoPlaybackModel", ms, 1);
    }

    @Override
    public void setLiveLogEventData(LiveLogEventData dataRef)
    {
        if (Std.is(dataRef, LiveLogEventDataInternal.class))
        {
            // Only the internal data type carries a query id; it is set on the live-log manager by
            // field name, and other data objects are ignored.
            haxe.lang.Runtime.setField(this.mLiveLogManager, "queryId", ((LiveLogEventDataInternal)(dataRef)).getLiveLogQueryId());
        }
    }

    public void setPendingOnNowData(ITrioObject data)
    {
        this.mPendingOnNowData = data;
    }

    public void setRecordingBookmark(String recordingId, double npt)
    {
        // A null id returns before any request is built.
        if (recordingId == null)
            return;

        Id id = new Id(recordingId);

        TrioObject request = null;
        QueryHeaders headers = null;
        // Cloud recordings use a saved-position set whose field 228 holds npt formatted by
        // MdoUtil.makeNpt.
        if (MdoUtil.isCloudRecordingId(id))
        {
            CloudRecordingSavedPositionSet csrp;
            request = (csrp = CloudRecordingSavedPositionSet.create(this.getBodyId(), id));
            String position = MdoUtil.makeNpt(npt, null);
            csrp.mDescriptor.auditSetValue(228, position);
            csrp.mFields.set(228, position);
        }
        else
            if (MdoUtil.isRecordingId(id))
            {
                // Local recordings need a device; without one nothing is sent.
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
                    // The header names the destination body only when the model's recording body
                    // id is non-empty and differs from this device's.
                    headers = new QueryHeaders(haxe.lang.Runtime.toString(null));
                    headers.get_queryHeadersDict().set(RpcHeaderStrings.X_DESTINATION_BODY_ID, destinationBodyId);
                }

                // The position is truncated to an int; 12345.9 becomes 12345.
                request = CommonRequestBuilder.createUpdateBookmarkPositionRequest(id, this.getBodyId(), ((int)(npt)));
            }
            else
            {
                // Ids of other kinds are ignored.
                return;
            }

        // Fire-and-forget remote query; headers stay null unless routing was needed.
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

        // With no channel change pending, the event is skipped only when state 1 plays a live
        // input whose action is kind 2; every other state logs.
        VideoPlayerPlaybackState playback = this.mPlayer.get_state().get_playback();

        if (playback.index != 1)
            return true;

        VideoPlayerPlaying playing = ((VideoPlayerPlaying)(playback.params[0]));

        if (playing.index != 0)
            return true;

        IVideoInput input = ((IVideoInput)(playing.params[0]));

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

        // One-shot 1000 ms APP-scope timer that calls handleCvmRefreshTimeout.
        this.mDampTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this, "handleCvmRefreshTimeout"), false, "VideoPlaybackModel", 1000.0, 1);
    }

    public void startDampTimer(Object delay)
    {
        // Defaults to 100 ms when no delay is given
        double ms = 100;
        // A null Object means no delay was given. Example: 1000.0 gives a 1000 ms timer; null
        // gives 100 ms.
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

        // One-shot timer calling handleDampTimeout; a restart replaces the old timer, so only the
        // last request within the delay sends its search.
        this.mDampTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this, "handleDampTimeout"), false, "VideoPlaybackModel", ms, 1);
    }

  /**
   * Re-examines the player's playback state and updates the trick play mode and content details.
   */
  public void updateOnNowData() {
    String tc = Type.getClassName(Type.getClass(this));
    IVideoInput content = null;
    String cname = StringExt.substr(tc, StringExt.lastIndexOf(tc, ".", null) + 1, null);
    // Logs the playback state's enum constructor name, or the text null.
    String pbName = this.mPlayer.get_state().get_playback() == null ? "null" : Type.enumConstructor(this.mPlayer.get_state().get_playback());
    Macros.feedLogger(LogLevel.INFO, cname, "updateOnNowData: " + pbName);
    // The virtual-position listener is dropped before examining; the live paths add it back when
    // they still need it.
    this.mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleVirtualPlayPositionChange"));
    VideoPlayerPlaybackState pb = this.mPlayer.get_state().get_playback();
    VideoPlayerPlaying live;
    // States 1 and 2 both carry a VideoPlayerPlaying value; any other state is handled as stopped
    // below.
    switch (pb.index) {
      case 1:
      case 2:
        live = (VideoPlayerPlaying) pb.params[0];
        break;
      default:
        live = null;
        break;
    }
    TrickplayBarMode onNow;
    if (live != null) {
      switch (live.index) {
        case 0:
          content = (IVideoInput) live.params[0];
          // Channel and content ids are logged only as present or null.
          Macros.feedLogger(LogLevel.INFO, cname, "updateOnNowData: " + Std.string(content.get_action()) + " " + (content.get_channelId() != null ? "<?>" : "null") + " " + (content.get_contentId() != null ? "<?>" : "null"));
          onNow = this.examineLivePlayback(content.get_action(), content.get_channelId(), content.get_contentId());
          break;
        case 1:
          onNow = this.examineRecordingPlayback((VideoRecordingId) live.params[0]);
          break;
        case 2:
          onNow = this.examineUriPlayback(haxe.lang.Runtime.toString(live.params[0]));
          break;
        case 3:
          // VOD parameters 3 and 4 are the asset type and transport.
          onNow = this.examineVodPlayback(haxe.lang.Runtime.toString(live.params[0]), (VodAssetType) live.params[3], (VodTransport) live.params[4]);
          break;
        default:
          onNow = null;
          break;
      }
    } else {
      // A streaming client keeps its model, query and pending search when playback stops; other
      // clients drop them.
      if (this.getPlayerModel().isStreamingClient() == false) {
        this.destroyContentViewModel();
        if (this.mDampTimer != null) {
          this.mDampTimer.stop();
          TimerManager.get().destroyTimer(this.mDampTimer);
          this.mDampTimer = null;
        }
        if (this.mOnNowQuery != null) {
          this.mOnNowQuery.destroy();
          this.mOnNowQuery = null;
        }
        this.mPendingOnNowSearch = null;
        this.mCachedScreenArgumentModel = null;
      }
      // For every client the id is cleared, views stop and the bar goes IDLE.
      this.mOnNowId = null;
      this.mLiveLogManager.possiblySendViewStopEvent();
      this.mSegmentLogManager.logWatchStoppedEvent(null);
      onNow = TrickplayBarMode.IDLE;
    }
    // mFgTuner follows the live input; the state listener moves with it, and the field is null for
    // playback not driven by an input.
    if (this.mFgTuner != content) {
      if (this.mFgTuner != null) {
        this.mFgTuner.get_changeListener().remove(new Closure(this, "handleVideoInputStateChange"));
      }
      this.mFgTuner = content;
      if (this.mFgTuner != null) {
        this.mFgTuner.get_changeListener().add(new Closure(this, "handleVideoInputStateChange"));
      }
    }
    // A null mode from an examine method leaves the bar's mode and details untouched.
    if (onNow != null) {
      this.mTrickPlayModel.setMode(onNow);
      this.mTrickPlayModel.updateContentDetails(this.mContentViewModel);
    }
  }

  /**
   * Possibly update the bookmark for the current playback.
   */
  @Override
  public void updatePlaybackBookmark() {
    // No bookmark is saved while the video is blanked.
    if (this.mPlayer.get_state().get_blanking() != VideoBlankingState.NOT_BLANKED) {
      return;
    }
    VideoPlayerModelImpl playerModel = this.getPlayerModel();
    // VOD sessions use the player model's stream bookmark instead.
    if (playerModel.getSessionVodAssetId() != null) {
      playerModel.updateStreamBookmark();
      return;
    }
    VideoPlayerPlaybackState pb = this.mPlayer.get_state().get_playback();
    // Playback of a live input saves no bookmark.
    if (pb.index == 1 && (((VideoPlayerPlaying) pb.params[0]).index != 0 ? false : true)) {
      return;
    }
    double playPosition = this.mTrickPlayModel.getPlayPosition();
    if (this.isValidBookmarkPosition(playPosition)) {
      // The session recording id wins; mOnNowId is the fallback.
      String recId = playerModel.getSessionRecordingId();
      if (recId == null) {
        recId = this.mOnNowId;
      }
      this.setRecordingBookmark(recId, playPosition);
    }
  }

  /**
   * Update the data on the currently playing recording
   */
  public void updateRecordingData(Id recId, Object isRemote, Object timeout) {
    // A null timeout means send immediately; a null isRemote means a local query.
    double timeoutValue = haxe.lang.Runtime.eq(timeout, null) ? 0.0 : haxe.lang.Runtime.toDouble(timeout);
    boolean remote = haxe.lang.Runtime.eq(isRemote, null) ? false : haxe.lang.Runtime.toBool(isRemote);
    String tc = Type.getClassName(Type.getClass(this));
    String cname = StringExt.substr(tc, StringExt.lastIndexOf(tc, ".", null) + 1, null);
    Macros.feedLogger(LogLevel.INFO, cname, "updateRecordingData: recId = " + (recId != null ? "<?>" : "null") + ", isRemote = " + Std.string(Boolean.valueOf(remote)) + ", timeout = " + haxe.lang.Runtime.toString(Double.valueOf(timeoutValue)));
    TrioObject requestedContent;
    // The timer, running query and model are cleared before the new request is prepared.
    if (this.mDampTimer != null) {
      this.mDampTimer.stop();
      TimerManager.get().destroyTimer(this.mDampTimer);
      this.mDampTimer = null;
    }
    if (this.mOnNowQuery != null) {
      this.mOnNowQuery.destroy();
      this.mOnNowQuery = null;
    }
    this.destroyContentViewModel();
    // The cached answer is taken and cleared, so it is consumed even when it does not match.
    ITrioObject cachedOnNowData = this.mPendingOnNowData;
    this.mPendingOnNowData = null;
    // Cloud ids look for a cached CloudRecordingList, other ids for a RecordingList; a match is
    // applied at once and no search is sent.
    if (MdoUtil.isCloudRecordingId(recId)) {
      CloudRecordingList cachedOnNowCloudRec = cachedOnNowData instanceof CloudRecordingList ? (CloudRecordingList) cachedOnNowData : null;
      boolean haveCloudRec = cachedOnNowCloudRec != null;
      boolean cloudRecIdMatch;
      if (haveCloudRec == false) {
        cloudRecIdMatch = false;
      } else {
        // field 976: the list's recordings, field 217: a cloud recording's id
        cachedOnNowCloudRec.mDescriptor.auditGetValue(976, cachedOnNowCloudRec.mHasCalled.exists(976), cachedOnNowCloudRec.mFields.exists(976));
        if (((Array) cachedOnNowCloudRec.mFields.get(976)).length > 0) {
          cachedOnNowCloudRec.mDescriptor.auditGetValue(976, cachedOnNowCloudRec.mHasCalled.exists(976), cachedOnNowCloudRec.mFields.exists(976));
          CloudRecording recording = (CloudRecording) ((Array) cachedOnNowCloudRec.mFields.get(976)).__get(0);
          recording.mDescriptor.auditGetValue(217, recording.mHasCalled.exists(217), recording.mFields.exists(217));
          cloudRecIdMatch = recId.isEqual((Id) recording.mFields.get(217));
        } else {
          cloudRecIdMatch = false;
        }
      }
      if (haveCloudRec && cloudRecIdMatch) {
        this.applyCachedOnNowData(cachedOnNowCloudRec);
        return;
      }
      requestedContent = WatchVideoRequestBuilder.createCloudRecordingSearch(this.getBodyId(), recId);
    } else {
      RecordingList cachedOnNowLocalRec = cachedOnNowData instanceof RecordingList ? (RecordingList) cachedOnNowData : null;
      boolean haveLocalRec = cachedOnNowLocalRec != null;
      boolean recIdMatch;
      if (haveLocalRec == false) {
        recIdMatch = false;
      } else {
        // field 125: the list's recordings, field 199: a recording's id
        cachedOnNowLocalRec.mDescriptor.auditGetValue(125, cachedOnNowLocalRec.mHasCalled.exists(125), cachedOnNowLocalRec.mFields.exists(125));
        if (((Array) cachedOnNowLocalRec.mFields.get(125)).length > 0) {
          cachedOnNowLocalRec.mDescriptor.auditGetValue(125, cachedOnNowLocalRec.mHasCalled.exists(125), cachedOnNowLocalRec.mFields.exists(125));
          Object firstRecId = ((Recording) ((Array) cachedOnNowLocalRec.mFields.get(125)).__get(0)).mFields.get(199);
          recIdMatch = recId.isEqual(firstRecId == null ? null : (Id) firstRecId);
        } else {
          recIdMatch = false;
        }
      }
      if (haveLocalRec && recIdMatch) {
        this.applyCachedOnNowData(cachedOnNowLocalRec);
        return;
      }
      requestedContent = WatchVideoRequestBuilder.buildRecordingSearchByRecordingId(recId, this.getBodyId());
    }
    // The Boolean becomes the remote-or-local choice in handleDampTimeout.
    this.mPendingOnNowSearch = new Pair<>(requestedContent, Boolean.valueOf(remote));
    // Example: the reload in processOnNowSearchResponse passes 1000, which waits one second; a
    // null timeout sends at once.
    if (timeoutValue == 0.0) {
      this.handleDampTimeout(null);
    } else {
      this.startDampTimer(timeoutValue);
    }
  }
}
