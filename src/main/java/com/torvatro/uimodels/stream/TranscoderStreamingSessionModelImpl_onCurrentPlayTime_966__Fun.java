/*
 * Handles one play-time tick for a streaming session, as a no-argument function that holds the
 * play position, duration and owning session model. It records the position on the owner, and logs
 * an error and stops unless the session is in SESSION_CREATED. If the player view model reports
 * changed DRM data that forbids streaming, it ends the session. Otherwise it saves a bookmark once
 * enough time has passed since the last bookmark update, then checks milestones and passes the
 * tick on to the player view model.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.ds.DateUtilities;

import haxe.lang.Function;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class TranscoderStreamingSessionModelImpl_onCurrentPlayTime_966__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_onCurrentPlayTime_966__Fun(int playPosition, double duration,  TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.playPosition = playPosition;
	this.duration = duration;
	this.owner = owner;
  }
  public int playPosition;
  public double duration;
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    // The position is stored before the state check, so the owner sees it even when the tick is
    // then rejected.
    owner.mCurrentPlayTime = playPosition;
    if ( ( owner.mSessionState != com.torvatro.uimodels.stream.StreamSessionState.SESSION_CREATED ) ) {
      owner.logProgress(com.torvatro.platform.logger.DiagnosticLogLevel.ERROR, ( ( TranscoderStreamingSessionModelImpl.TAG + " invalid session state on onCurrentPlayTime " ) + Std.string(owner.mSessionState) ));
      return null;
    }
    if ( ( ( owner.mTranscoderVideoPlayerViewModel != null ) && owner.mTranscoderVideoPlayerViewModel.isContentDrmDataChanged() ) ) {
      com.torvatro.shim.stream.StreamErrorEnum drmStreamError = owner.mTranscoderVideoPlayerViewModel.getContentNotStreamableReason();
      // CELLULAR_STREAMING_NOT_ALLOWED is excluded along with NONE, so that reason alone never
      // ends the session here.
      if ( ( ( drmStreamError != com.torvatro.shim.stream.StreamErrorEnum.NONE ) && ( drmStreamError != com.torvatro.shim.stream.StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED ) ) ) {
        // Streaming is stopped before the end reason is set and the session is finished with code
        // 5.
        owner.onStreamingStopped();
        owner.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.DRM_DATA_CHANGED;
        owner.streamingSessionFinished(drmStreamError, 5, "DRM data changed, can't continue streaming");
        return null;
      }
    }
    Date nowTime = DateUtilities.getNowTime();
    // local calendar is created lazily from the UTC one
    if ( ( nowTime.calendar == null ) ) {
      nowTime.calendar = new GregorianCalendar();
      nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
    }
    double nowTimeMs = ( (double) nowTime.calendar.getTimeInMillis() );
    Date lastBookmarkUpdateTime = owner.mLastBookmarkUpdateTime;
    // The owner's last bookmark time must be non-null, and its local calendar is filled in place
    // the same way as the current time's.
    if ( ( lastBookmarkUpdateTime.calendar == null ) ) {
      lastBookmarkUpdateTime.calendar = new GregorianCalendar();
      lastBookmarkUpdateTime.calendar.setTimeInMillis(lastBookmarkUpdateTime.utcCalendar.getTimeInMillis());
    }
    // For example, a current time of 100000 ms and a last update at 70000 ms give a delta of
    // 30000. The bookmark is saved only if the delta is strictly greater than
    // BOOKMARK_UPDATE_INTERVAL.
    double deltaTimeMs = ( nowTimeMs - ( (double) lastBookmarkUpdateTime.calendar.getTimeInMillis() ) );
    if ( ( deltaTimeMs > owner.BOOKMARK_UPDATE_INTERVAL ) ) {
      owner.saveBookmarkPosition(playPosition);
    }
    owner.checkMilestoneReached(playPosition, duration);
    if ( ( owner.mTranscoderVideoPlayerViewModel != null ) ) {
      owner.mTranscoderVideoPlayerViewModel.onCurrentPlayTime(playPosition, duration);
    }
    return null;
  }
}
