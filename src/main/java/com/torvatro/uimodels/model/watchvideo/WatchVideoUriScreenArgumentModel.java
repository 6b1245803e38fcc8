package com.torvatro.uimodels.model.watchvideo;

/**
 * Screen argument for content named by a URI.
 */
public interface WatchVideoUriScreenArgumentModel extends com.torvatro.uimodels.model.watchvideo.WatchVideoScreenArgumentModel
{
}
