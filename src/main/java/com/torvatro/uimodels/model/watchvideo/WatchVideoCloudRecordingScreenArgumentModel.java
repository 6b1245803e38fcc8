package com.torvatro.uimodels.model.watchvideo;

/**
 * Screen argument for a cloud recording.
 */
public interface WatchVideoCloudRecordingScreenArgumentModel extends com.torvatro.uimodels.model.watchvideo.WatchVideoScreenArgumentModel
{
}
