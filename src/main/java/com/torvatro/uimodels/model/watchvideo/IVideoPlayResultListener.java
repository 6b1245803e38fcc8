/*
 * Callback that receives a video play result and an integer reason.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.shared.common.VideoPlayResult;

public interface IVideoPlayResultListener {
	public void onVideoPlayResult(VideoPlayResult video, int reason);
}
