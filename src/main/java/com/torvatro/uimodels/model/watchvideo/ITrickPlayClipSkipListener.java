/*
 * Callbacks for a clip segment starting and for a numbered segment ending.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface ITrickPlayClipSkipListener {
	public void onSegmentEnd(int segmentNum);
	public void onSegmentStart();
}
