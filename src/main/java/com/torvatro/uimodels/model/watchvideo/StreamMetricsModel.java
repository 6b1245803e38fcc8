/*
 * Read-only accessors for one playback session's metrics. They cover content and collection
 * identity, stream type and source, counts and times for stalling, trick play, playing, pausing
 * and buffering, plus bitrate, connection speed, frame, buffer, volume and codec details.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.IHxObject;

public interface StreamMetricsModel extends IHxObject {
    
    public String getContentId();
    public String getAssetName();
    public String getContentTitle();
    public String getCollectionId();
    public String getCollectionTitle();
    public String getSessionStreamType();
    public double getVideoStartTime();
    /**
     * Each count getter is paired with a time getter for the same activity. Implementations set
     * the units of these times.
     */
    public int getVideoStallingCount();
    public int getVideoStallingTime();
    public int getVideoTrickPlayingCount();
    public int getVideoTrickPlayingTime();
    public int getVideoPlayingCount();
    public int getVideoPlayingTime();
    public int getVideoPausingCount();
    public int getVideoPausingTime();
    public int getVideoABRSwitchCount();
    public int getSoundVolume();
    public double getBufferedDataSize();
    public double getBufferedDataDuration();
    public double getBitrate();
    public double getConnectionSpeed();
    public double getVideoFramerate();
    public double getFramesDropped();
    public double getFramesTotal();
    public String getUrl();
    public String getOutputFormat();
    public String getCodecName();
    public double getTimeOnBitrate();
    public int getBufferingCount();
    public int getBufferingTime();
    public String getStreamingSessionProtocol();
    public String getStreamingSessionVideoSrc();
    

}
