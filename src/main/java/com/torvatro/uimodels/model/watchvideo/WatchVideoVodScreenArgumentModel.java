package com.torvatro.uimodels.model.watchvideo;

/**
 * Screen argument for a VOD offer (IP or QAM).
 */
public interface WatchVideoVodScreenArgumentModel extends com.torvatro.uimodels.model.watchvideo.WatchVideoScreenArgumentModel
{
}
