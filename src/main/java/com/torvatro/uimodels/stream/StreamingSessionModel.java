/*
 * Declares the type that StreamingSessionManagerImpl hands out and stores. Every model built by
 * getStreamingSessionModel is returned as this type, and addStreamingSessionModel and
 * getStreamingSessionModelBySessionId keep and find instances of it by integer id. Extending
 * IHxObject lets instances take part in the Haxe runtime's access to fields by name.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;

public interface StreamingSessionModel extends haxe.lang.IHxObject
{
    public String getWbKey();

    public VideoPlayerViewModel getVideoPlayerViewModel();

    public int getCurrentBookmarkPosition();

    public boolean hasStreamingDiagnosticsInfo();

    public void createStreamingSession();

    public void deleteSession();

    public java.lang.String selectStreamingUrl(int streamIndex);

    /**
     * Takes the same listener type that StreamingSessionManagerImpl reports unsupported session
     * manager types to.
     */
    public void setStreamingFlowListener(com.torvatro.uimodels.stream.IStreamingFlowListener streamingFlowListener);

    public int geStreamingUrlCount();

    public void setPreferredAudioTrack(com.torvatro.uimodels.stream.AudioTrackInfoModel audioTrackInfo);

    public void setStreamingQuality(com.torvatro.uimodels.stream.VideoModeEnum videoModeEnum);

    /**
     * Its three parameters match the error enum, integer code and message that
     * IStreamingFlowListener.onSessionFlowError receives from StreamingSessionManagerImpl.
     */
    public void onVideoPlayerErrorEvent(com.torvatro.shim.stream.StreamErrorEnum error, int httpResponseCode, java.lang.String message);

    public void play(int currentPosition);

    public void pause(int currentPosition);

    public void sendVideoPlayerDoneEvent(com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason videoPlayDoneReason);

    public void setStreamingSessionModelListener(com.torvatro.uimodels.stream.IVideoPlayerControllerEventListener videoPlayerEventListener);

    public void onCurrentPlayTime(int currentPositionInSeconds, double startTime);

    public void onBufferingStart();

    public void onBufferingStop();

    public void onScreenInForegroud();

    public void onScreenInBackground();

    public void setHttpErrorPayloadData(java.lang.String httpError, java.lang.String devError, java.lang.String statusKey);

    /**
     * Returns the handler type that StreamingSessionUserActivityHandlerImpl implements.
     */
    public com.torvatro.uimodels.stream.StreamingSessionUserActivityHandler getUserActivityHandler();

    public com.torvatro.uimodels.stream.WatchContentLogger getStreamingAnalyticsModel();

    public com.torvatro.uimodels.stream.drm.DrmConfigurationModel getDrmConfiguration();

    public com.torvatro.uimodels.stream.TranscoderTimedMetaData getTranscoderTimedMetaData();

    public void setTranscoderTimedMetaData(com.torvatro.uimodels.stream.TranscoderTimedMetaData transcoderTimedMetaData);

    public void sendSeekToEvent(int prevPos, int currPos);

    public java.lang.String getDiagnosticSessionIdForUiOnly();

    public boolean isTranscoderOnSameNetworkWillRemoveWhenJiraMOBILE8542();

}
