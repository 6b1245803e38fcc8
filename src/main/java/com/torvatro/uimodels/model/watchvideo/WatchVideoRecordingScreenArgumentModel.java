package com.torvatro.uimodels.model.watchvideo;

/**
 * Screen argument for a recording on the DVR.
 */
public interface WatchVideoRecordingScreenArgumentModel extends com.torvatro.uimodels.model.watchvideo.WatchVideoScreenArgumentModel
{
}
