package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.ds.Pair;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.video.IVideoInput;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoBlankingState;
import com.torvatro.platform.video.VideoPlayerPlaybackState;
import com.torvatro.platform.video.VideoPlayerPlaying;
import com.torvatro.platform.video.VideoRecordingId;
import com.torvatro.platform.video.VodAssetType;
import com.torvatro.platform.video.VodTransport;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import haxe.lang.Closure;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class VideoPlaybackModelImpl extends DeviceDataAccessor implements ChannelModelChangeListener, VideoPlaybackModel
{
  /**
   * Re-examines the player's playback state and updates the trick play mode and content details.
   */
  public void updateOnNowData() {
    // The simple class name is the log tag: "a.b.VideoPlaybackModelImpl" gives
    // "VideoPlaybackModelImpl".
    String tc = Type.getClassName(Type.getClass(this));
    IVideoInput content = null;
    String cname = StringExt.substr(tc, StringExt.lastIndexOf(tc, ".", null) + 1, null);
    String pbName = this.mPlayer.get_state().get_playback() == null ? "null" : Type.enumConstructor(this.mPlayer.get_state().get_playback());
    Macros.feedLogger(LogLevel.INFO, cname, "updateOnNowData: " + pbName);
    // Detached before the state is re-examined, so it stays removed whatever mode results.
    this.mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleVirtualPlayPositionChange"));
    VideoPlayerPlaybackState pb = this.mPlayer.get_state().get_playback();
    VideoPlayerPlaying live;
    // Only playback indexes 1 and 2 carry a VideoPlayerPlaying in params[0]; any other state
    // leaves live null and is handled as idle.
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
      // Only case 0 sets content, so every other kind of playback detaches the foreground input
      // listener below. An unrecognised kind leaves onNow null, and the trick play mode and
      // details stay unchanged.
      switch (live.index) {
        case 0:
          content = (IVideoInput) live.params[0];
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
          onNow = this.examineVodPlayback(haxe.lang.Runtime.toString(live.params[0]), (VodAssetType) live.params[3], (VodTransport) live.params[4]);
          break;
        default:
          onNow = null;
          break;
      }
    } else {
      // Streaming clients keep their content view model, timer, query and cached arguments when
      // playback stops; only other clients tear them down.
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
      // On every stop, the on-now id is cleared and the stop events are logged, for streaming
      // clients too.
      this.mOnNowId = null;
      this.mLiveLogManager.possiblySendViewStopEvent();
      this.mSegmentLogManager.logWatchStoppedEvent(null);
      onNow = TrickplayBarMode.IDLE;
    }
    // Listeners are swapped only when the input object changes, so the same input never gets the
    // listener twice. The old one is detached before the field is replaced.
    if (this.mFgTuner != content) {
      if (this.mFgTuner != null) {
        this.mFgTuner.get_changeListener().remove(new Closure(this, "handleVideoInputStateChange"));
      }
      this.mFgTuner = content;
      if (this.mFgTuner != null) {
        this.mFgTuner.get_changeListener().add(new Closure(this, "handleVideoInputStateChange"));
      }
    }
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
    // No bookmark is written while the video is blanked.
    if (this.mPlayer.get_state().get_blanking() != VideoBlankingState.NOT_BLANKED) {
      return;
    }
    VideoPlayerModelImpl playerModel = this.getPlayerModel();
    // A VOD session is bookmarked through the stream, never as a recording.
    if (playerModel.getSessionVodAssetId() != null) {
      playerModel.updateStreamBookmark();
      return;
    }
    VideoPlayerPlaybackState pb = this.mPlayer.get_state().get_playback();
    // Playback index 1 with an input-type playing (kind 0) is not bookmarked.
    if (pb.index == 1 && (((VideoPlayerPlaying) pb.params[0]).index != 0 ? false : true)) {
      return;
    }
    double playPosition = this.mTrickPlayModel.getPlayPosition();
    if (this.isValidBookmarkPosition(playPosition)) {
      String recId = playerModel.getSessionRecordingId();
      // Falls back to the on-now id when the session has no recording id, and this may also be
      // null.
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
    // A null timeout becomes 0, which issues the search at once. A null isRemote becomes false.
    double timeoutValue = haxe.lang.Runtime.eq(timeout, null) ? 0.0 : haxe.lang.Runtime.toDouble(timeout);
    boolean remote = haxe.lang.Runtime.eq(isRemote, null) ? false : haxe.lang.Runtime.toBool(isRemote);
    String tc = Type.getClassName(Type.getClass(this));
    String cname = StringExt.substr(tc, StringExt.lastIndexOf(tc, ".", null) + 1, null);
    Macros.feedLogger(LogLevel.INFO, cname, "updateRecordingData: recId = " + (recId != null ? "<?>" : "null") + ", isRemote = " + Std.string(Boolean.valueOf(remote)) + ", timeout = " + haxe.lang.Runtime.toString(Double.valueOf(timeoutValue)));
    TrioObject requestedContent;
    // Any earlier damp timer or query is cancelled, so only the latest request can complete.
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
    // Cached data is used at most once: it is cleared here even when it does not match.
    ITrioObject cachedOnNowData = this.mPendingOnNowData;
    this.mPendingOnNowData = null;
    // The cache matches only when it has the list type for this id kind and its first recording
    // has the requested id. An empty or mismatched list falls through to a fresh search.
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
          // A first recording with no id is compared as null.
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
    // handleDampTimeout consumes this pending search together with its remote flag.
    this.mPendingOnNowSearch = new Pair<>(requestedContent, Boolean.valueOf(remote));
    // Only an exact zero skips the timer.
    if (timeoutValue == 0.0) {
      this.handleDampTimeout(null);
    } else {
      this.startDampTimer(timeoutValue);
    }
  }

  public IVideoPlayer mPlayer;

  /**
   * Helper object which logs info associated with the segments in a recording.
   */
  public SegmentLogManager mSegmentLogManager;

  /**
   * Helper object which logs info associated with live TV viewing.
   */
  public LiveLogManagerInternal mLiveLogManager;

  public WatchVideoScreenArgumentModel mCachedScreenArgumentModel;

  /**
   * The trick play (and trick play bar) model.
   */
  public TrickPlayModelInternal mTrickPlayModel;

  /**
   * The model representing the content details that should be shown in the trick play bar.
   */
  public VideoContentViewModelImpl mContentViewModel;

  /**
   * The currently selected video input on the foreground TV.
   */
  public IVideoInput mFgTuner;

  /**
   * The id of the content currently being watched.
   */
  public String mOnNowId;

  /**
   * The query used to get the data for the programme currently being watched.
   */
  public IQueryQuestionAnswer mOnNowQuery;
  /**
   * The search request and its remote flag, waiting for the damp timer. Set by updateRecordingData
   * and cleared when a non-streaming client goes idle.
   */
  public Pair<ITrioObject, Object> mPendingOnNowSearch;
  public ITimer mDampTimer;
  /**
   * On-now data held for the next updateRecordingData call, which takes it whether or not it
   * matches.
   */
  public ITrioObject mPendingOnNowData;
}
