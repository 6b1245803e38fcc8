package com.torvatro.uimodels.model.watchvideo;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Pair;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WatchLiveShowList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoPlayerPlaybackState;
import com.torvatro.platform.video.VideoPlayerPlaying;
import com.torvatro.platform.video.VideoRecordingId;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.List;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

public class VideoPlaybackModelImpl extends DeviceDataAccessor implements ChannelModelChangeListener, VideoPlaybackModel {

   public haxe.root.List<IVideoContentChangeListener> mListeners;
   public VideoContentViewModelImpl mContentViewModel;
   public VideoContentViewModelImpl mNextCvm;
   public IVideoPlayer mPlayer;
   public TrickPlayModelInternal mTrickPlayModel;
   public ITimer mDampTimer;
   public com.torvatro.core.trio.ITrioObject mPendingOnNowData;
   public com.torvatro.core.querypatterns.IQueryQuestionAnswer mOnNowQuery;
   public com.torvatro.core.ds.Pair<com.torvatro.core.trio.ITrioObject,Object> mPendingOnNowSearch;
   public WatchVideoScreenArgumentModel mCachedScreenArgumentModel;
   public String mUnboundAppUrl;
   public String mChannelSubscribeAppUrl;
   public WatchedContentListModelImpl mWatchedContentList;
   public VideoParentalControl mParentalControl;
   public SegmentLogManager mSegmentLogManager;
   public LiveLogManagerInternal mLiveLogManager;
   public com.torvatro.core.ds.Pair<com.torvatro.core.trio.ITrioObject,com.torvatro.core.trio.ITrioObject> mPrefetchedTrioObjects;

   public void handleOnNowSearchResponse() {
      processOnNowSearchResponse(mOnNowQuery.get_response());
   }

   public void handleCloudContentSearchResponse(CloudRecording cloudRecording) {
      if( (mOnNowQuery.get_response() instanceof ContentList)) {
         ContentList contentList = ((ContentList)mOnNowQuery.get_response());
         /**
          * Only handle the content list response if it's not empty.
          */
         contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
         // An empty list leaves the current content model in place. Only the first entry of a
         // non-empty list becomes the recording.
         if( ((Array) contentList.mFields.get(1089)).length > 0 ) {
            this.destroyContentViewModel();
            contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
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
         String msg = mOnNowQuery.get_response().toJsonString(null);
         String clsName = Type.getClassName(Type.getClass(this));
         clsName = StringExt.substr(clsName, StringExt.lastIndexOf(clsName, ".", null) + 1, null);
         Macros.feedLogger(LogLevel.ERROR, clsName, "ERROR: Search failed: " + msg);
      }
      // The query is released on success, error and unexpected response types alike.
      // handleContentChange then runs even when the model was not replaced.
      if( mOnNowQuery != null ) {
         mOnNowQuery.destroy();
         mOnNowQuery = null;
      }
      this.handleContentChange();
   }

   public VideoPlayerModelImpl getPlayerModel() {
      return ((VideoPlayerModelImpl)HydraVideoModelFactory.getVideoPlayerModel());
   }

   public void handleContentChange() {
      mTrickPlayModel.updateContentDetails(mContentViewModel);
      /**
       * Walk the listener list nodes: [item, next].
       */
      Array node = mListeners.h;
      while(node != null) {
         Object listener = node.__get(0);
         // The next node is read before the listener is called, so the walk continues from the
         // node that followed when that listener ran.
         node = (Array) node.__get(1);
         ((IVideoContentChangeListener) listener).handleContentChange();
      }
      /**
       * Set the content ready flag.
       */
      if( mContentViewModel != null ) {
         mSegmentLogManager.onContentReady();
      }
      // Watch and playback events are sent only when shouldLogArmEvent allows. The receive-stream
      // event is sent on every content change.
      if(shouldLogArmEvent()) {
         this.logWatchTv4();
         this.logContentPlayback(true);
      }
      this.logReceiveStream(true);
   }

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
         // Any earlier query is destroyed before the new one starts, so its signals cannot deliver
         // a stale response.
         if( mOnNowQuery != null ) {
            mOnNowQuery.destroy();
            mOnNowQuery = null;
         }
         mOnNowQuery = QueryPatterns.get_factory().createQuestionAnswer(mPendingOnNowSearch.key, "VideoPlaybackModel",
               QuiesceActivityLevel.BACKGROUND,
               haxe.lang.Runtime.toBool(mPendingOnNowSearch.value) ? QueryProperties.STANDARD_REMOTE_QUERY : QueryProperties.STANDARD_LOCAL_QUERY);
         mOnNowQuery.get_responseSignal().add(new Closure(this, "handleOnNowSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "handleDampTimeout"}, new String[]{"lineNumber"}, new double[]{1784.0}));
         mOnNowQuery.get_errorSignal().add(new Closure(this, "handleOnNowSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "handleDampTimeout"}, new String[]{"lineNumber"}, new double[]{1785.0}));
         mOnNowQuery.start(null, null);
         // The pending search is consumed so a later timeout does not start it again.
         mPendingOnNowSearch = null;
      }
   }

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
      if( (mOnNowQuery.get_response() instanceof WatchLiveShowList)) {
         WatchLiveShowList wlsl = ((WatchLiveShowList)mOnNowQuery.get_response());
         wlsl.mDescriptor.auditGetValue(2403, wlsl.mHasCalled.exists(2403), wlsl.mFields.exists(2403));
         if( ((Array) wlsl.mFields.get(2403)).length > 0 ) {
            wlsl.mDescriptor.auditGetValue(2403, wlsl.mHasCalled.exists(2403), wlsl.mFields.exists(2403));
            // Only the first entry of a non-empty list is used as up-next data. An empty list
            // leaves it null.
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
         // A next model from an earlier response is destroyed before a new one is allocated, so
         // only one is held at a time.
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
      // The same handler is removed before it is added, so repeated prefetch responses aim at a
      // single registration.
      mPlayer.get_trickplay().get_trickplayChangeListener().add(new Closure(this, "handleLiveStreamPlayPositionChange"));
   }

   public void handleLiveStreamPlayPositionChange(int flags) {
      /**
       * Get some explicit flags state.
       */
      final double PVP = mTrickPlayModel.getPlayVirtualPosition();
      // Bit 16 of flags marks a play position change; other trickplay notifications fall through
      // to the guard below and are ignored.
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
      mSegmentLogManager.logWatchStoppedEvent(true);
      /**
       * Check if the next program is in the past.
       */
      final Date NOW = DateUtilities.getNowTime();
      double PET = mNextCvm.getProgramEndTime();
      // The calendar may not be built yet, so it is filled from the UTC calendar's millis before
      // the end-time comparison reads it.
      if( NOW.calendar == null ) {
         NOW.calendar = new GregorianCalendar();
         NOW.calendar.setTimeInMillis(NOW.utcCalendar.getTimeInMillis());
      }
      // If the next program has already ended by now, the prefetched model is stale. It stays
      // unused and the prefetch starts over, while the listener stays removed.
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
         // A null up-next value means the prefetch response held no entry, so a retry is scheduled
         // instead of a next search.
         this.scheduleNextOnNowSearch(mPrefetchedTrioObjects.value);
      } else {
         this.scheduleOnNowSearchRetry();
      }
      // Clearing the latch makes the guard above reject any further position notification until
      // the next prefetch completes.
      mPrefetchedTrioObjects = null;
   }

   public void handleVideoPlayerStateChange(int flags) {
      // Bit 1 refreshes the on-now data and turns quick mode off.
      if( (flags & 1) != 0 ) {
         this.updateOnNowData();
         mTrickPlayModel.setQuickModeEnabled(false);
      }
   }

   public void handleCvmRefreshTimeout(ITimer timer) {
      /**
       * Clear the timer.
       */
      if( mDampTimer != null ) {
         // The content model is refreshed only once the timer has been cleared. With no model
         // present, the timeout only clears the timer.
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
      // Any of the three lowest bits triggers an on-now refresh.
      if( (flags & 7) != 0 ) {
         this.updateOnNowData();
      }
   }

   @Override
   public VideoContentViewModel getContentViewModel() {
      return mContentViewModel;
   }

   public Object getCurrentContentTimeRange() {
      if( mContentViewModel != null ) {
         // An in-progress recording spans from its actual start to its scheduled end. If either
         // value is missing, null is returned.
         if( mContentViewModel.isRecording() && mContentViewModel.isRecordingInProgress() ) {
            if( mContentViewModel.hasActualStartTime() && mContentViewModel.hasScheduledEndTime() ) {
               double startTime = mContentViewModel.getActualStartTime();
               double endTime = mContentViewModel.getScheduledEndTime();
               return new DynamicObject(new String[0], new Object[0], new String[]{"endTime", "startTime"}, new double[]{endTime, startTime});
            }
         }  else if( mContentViewModel.isRecording() ) {
            if( mContentViewModel.hasActualStartTime() ) {
               double startTime = mContentViewModel.getActualStartTime();
               // A finished recording ends at its actual start plus the playable span. For
               // example, start 1,000,000, begin 5,000 and end 3,605,000 give an end time of
               // 4,600,000.
               double endTime = ((mContentViewModel.getActualStartTime() + mTrickPlayModel.getPlayEnd()) - mTrickPlayModel.getPlayBegin());
               return new DynamicObject(new String[0], new Object[0], new String[]{"endTime", "startTime"}, new double[]{endTime, startTime});
            }
         }  else if( mContentViewModel.hasProgramStartTime() && mContentViewModel.getDuration() != null ) {
            // For a program, the end is the start plus the duration in milliseconds. For example,
            // 7,200,000 plus 1,800,000 gives 9,000,000.
            double startTime = mContentViewModel.getProgramStartTime();
            double endTime = (mContentViewModel.getProgramStartTime() + mContentViewModel.getDuration().getMilliseconds());
            return new DynamicObject(new String[0], new Object[0], new String[]{"endTime", "startTime"}, new double[]{endTime, startTime});
         }
      }
      // Null means no range is known: there is no model, or a required time is missing.
      return null;
   }

   public void handleBackgroundVideoInputChange(int flags) {
      // Only bit 1 leads to a possible model refresh. All other changes are ignored.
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
      // The list is created lazily and only for a streaming client with network and service
      // available and all channel data ready. Until then null is returned and the check repeats on
      // the next call.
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

   public ChannelItemModelImpl findChannel(TrioChannelId trioChannelId) {
      ChannelModelInternal channelModel = getChannelModel();
      if(channelModel == null || trioChannelId == null) {
         return null;
      }
      // A set-top box channel id takes precedence over a channel number.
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
               // A channel number matches on its string form. The station id must match as well,
               // but only when one is given.
               if(haxe.lang.Runtime.valEq(channelNumber, channel.getChannelNumberString()) &&
                     (trioChannelId.stationId == null || haxe.lang.Runtime.valEq(trioChannelId.stationId.toString(), channel.getStationIdString()))) {
                  // The first match ends the search. A match that is not a ChannelItemModelImpl
                  // yields null rather than a later match.
                  result = (channel instanceof ChannelItemModelImpl) ? (ChannelItemModelImpl) channel : null;
                  break;
               }
            }
         }
         return result;
      }
      // An id with neither a set-top box channel id nor a number matches nothing.
      return null;
   }

   public ITrioObject getPendingOnNowData() {
      return mPendingOnNowData;
   }

}
