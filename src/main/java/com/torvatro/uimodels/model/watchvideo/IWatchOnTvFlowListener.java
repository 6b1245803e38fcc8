/*
 * Callback that is handed the video screen arguments once they are ready.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface IWatchOnTvFlowListener {
	public void onVideoScreenArgumentsReady(WatchVideoScreenArgumentModel args);
}
