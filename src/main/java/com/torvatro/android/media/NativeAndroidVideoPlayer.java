/*
 * Drives playback through a platform VideoView passed in as the container view, implementing the
 * player controller interface by delegating play, pause, seek, duration, position and
 * playing-state calls straight to that view. start always loads the fixed test stream path from
 * GlobalConstants before playing, while resume only restarts the current stream. Track, subtitle,
 * caption, diagnostics and buffer queries return fixed empty values (null, 0, -1 or false), and
 * several UI actions only log an error. It also implements the MediaPlayer prepared and error
 * callbacks: the first reports buffering stop to the stored listener and the second logs the
 * error.
 */
package com.torvatro.android.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.uimodels.common.GlobalConstants;
import com.torvatro.uimodels.mediaplayer.IMediaEventListener;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayPauseReason;
import com.torvatro.uimodels.model.stream.AssetSubtitleModel;
import com.torvatro.uimodels.model.watchvideo.IVideoPlayerClosedCaptionsAvailabilityListener;
import com.torvatro.uimodels.stream.VideoPlayerAudioTrackModel;
import com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel;

public class NativeAndroidVideoPlayer implements IVideoPlayerController, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    /**
     * Log tag used by every message this class writes.
     */
    private static final String TAG = "NativeAndroidVideoPlayer";

    /**
     * The view passed in as the container; all playback calls go through it.
     */
    private VideoView mVideoView;
    /**
     * Set by setMediaPlayerEventListener and null until then, which onPrepared checks for.
     */
    private IMediaEventListener mMediaEventListener;

    public NativeAndroidVideoPlayer(Context vcontext, View pcontainer) {
        // The container must be a VideoView, or this cast throws ClassCastException.
        mVideoView = (VideoView) pcontainer;
    }

    @Override
    public void videoScreenForeground() {
        TivoLogger.v(TAG, "onVideoScreenForeground");
    }

    @Override
    public void videoScreenBackground() {
        TivoLogger.v(TAG, "onVideoScreenBackground");
    }

    @Override
    public void start() {
        // Setting the path on each call reloads the stream from the beginning, unlike resume,
        // which continues where pause left off.
        mVideoView.setVideoPath(GlobalConstants.PUBLIC_TEST_STREAMING_URL);
        mVideoView.start();
    }

    @Override
    public void setMediaPlayerEventListener(
            final IMediaEventListener pmediaeventlistener) {
        mMediaEventListener = pmediaeventlistener;

    }

    @Override
    public void pause(VideoPlayPauseReason uipauseReason) {
        mVideoView.pause();
    }

    @Override
    public void resume() {
        mVideoView.start();
    }

    @Override
    public void seekTo(final int position, final boolean onscrubfinish, boolean isActive) {
        // The position is in milliseconds, as VideoView expects; the scrub-finish and active flags
        // do not change the seek.
        mVideoView.seekTo(position);
    }

    @Override
    public int getDuration() {
        return mVideoView.getDuration();
    }

    @Override
    public boolean isPausable() {
        return mVideoView.canPause();
    }

    @Override
    public boolean isSeekable() {
        // The player counts as seekable only when the view allows seeking in both directions;
        // one-way seeking reports false.
        return (mVideoView.canSeekBackward() && mVideoView.canSeekForward());
    }

    @Override
    public boolean toggleClosedCaption() {
        TivoLogger.e(TAG, "Closed captions not implemented");
        // Returning false reports that captions were not toggled.
        return false;
    }

    @Override
    public boolean toggleAudioDescription(int index) {
        TivoLogger.e(TAG, "Audio Description not implemented");
        return false;
    }

    @Override
    public void toggleZoom() {
        TivoLogger.e(TAG, "Zoom not implemented");
    }

    @Override
    public void watchOnTv() {
        TivoLogger.e(TAG, "watchOnTv not implemented");
    }

    @Override
    public void clickPlayPauseButton(boolean videoPlaying) {
        /*Nothing to do here yet*/
    }

    @Override
    public void clickDownloadButton() {
        /*Nothing to do here yet*/
    }

    @Override
    public void clickDoneButton() {
        /*Nothing to do here yet*/
    }

    @Override
    public void clickInfoButton() {
        /*Nothing to do here yet*/
    }

    @Override
    public void clickSkipForward() {
        /*Nothing to do here yet*/
    }

    @Override
    public void clickSkipBackward() {
        /*Nothing to do here yet*/
    }

    @Override
    public int getCurrentPosition() {
        return mVideoView.getCurrentPosition();

    }

    @Override
    public VideoPlayerAudioTrackModel getVideoPlayerAudioTrackModel() {
        return null;
    }

    @Override
    public int getCurrentAudioTrackIndex() {
        // Always index 0, while the audio track model reported above is null.
        return 0;
    }

    @Override
    public void onAudioTrackSelectionChange(int paudioTrackIndex) {
    }

    @Override
    public AssetSubtitleModel getSelectableSubtitleAtIndex(int pindex) {
        return null;
    }

    @Override
    public void setVideoPlayerCCAvailabilityListener(
            IVideoPlayerClosedCaptionsAvailabilityListener ptext) {

    }

    @Override
    public AssetSubtitleModel getSubtitleAtIndex(int psubtitleTypeIndex) {
        return null;
    }

    @Override
    public void onSubtitleChanged(int selectedSubtitleIndex) {

    }

    @Override
    public int getCurrentSubtitleIndex() {
        // -1 means no subtitle is selected, which agrees with the zero subtitle counts reported
        // below.
        return -1;
    }

    @Override
    public int getSelectableSubtitlesCount() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    @Override
    public void videoPlayerDone(VideoPlayDoneReason pdoneReason) {

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Logs MediaPlayer's what and extra codes; the extra text is passed to the logger as a
        // separate argument.
        TivoLogger.e(TAG,
                "android MediaPlayer error see http://developer.android.com/reference/android/media/MediaPlayer.html#Callbacks "
                        + "what=" + what, " extra=" + extra);
        // Returning true tells MediaPlayer the error is handled, so its completion listener is not
        // invoked for this failure.
        return true;
    }

    @Override
    public void showPlayerAnalytics() {
    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        // Being prepared marks the end of buffering; if no listener is registered, the event is
        // dropped.
        if (mMediaEventListener != null) {
            mMediaEventListener.onBufferingStop();
        }
    }

    @Override
    public void setVideoViewSize(int width, int height) {
        TivoLogger.e(TAG, "setVideoViewSize not implemented");

    }

    @Override
    public boolean onAudioTrackChanged(int selectedAudioTrackIndex) {
        return false;
    }

    @Override
    public StreamingDiagnosticsInfoModel getStreamingDiagnosticInfo() {
        return null;
    }

    @Override
    public AssetSubtitleModel getClosedCaptionsAtIndex(int pselectedClosedCaptionsIndex) {
        return null;
    }

    @Override
    public int getClosedCaptionsCount() {
        return 0;
    }

    @Override
    public boolean hasClosedCaptions() {
        return false;
    }

    @Override
    public int getSubtitlesCount() {
        return 0;
    }

    @Override
    public void setMuted(boolean pisMuted) {

    }

    @Override
    public int getBufferAvailableMilliseconds() {
        // Reports no buffered time, whatever the playback state.
        return 0;
    }
}
