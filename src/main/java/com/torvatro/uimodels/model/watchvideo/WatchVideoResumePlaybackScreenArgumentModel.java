package com.torvatro.uimodels.model.watchvideo;

/**
 * Screen argument that resumes the last playback.
 */
public interface WatchVideoResumePlaybackScreenArgumentModel extends com.torvatro.uimodels.model.watchvideo.WatchVideoScreenArgumentModel
{
}
