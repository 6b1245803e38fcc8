package com.torvatro.uimodels.model.watchvideo;

/**
 * Screen argument for a live channel or tuner.
 */
public interface WatchVideoLiveTvScreenArgumentModel extends com.torvatro.uimodels.model.watchvideo.WatchVideoScreenArgumentModel
{
}
