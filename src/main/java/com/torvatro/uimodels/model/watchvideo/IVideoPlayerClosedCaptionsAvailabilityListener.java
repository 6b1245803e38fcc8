/*
 * Single callback for a change in closed caption availability.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface IVideoPlayerClosedCaptionsAvailabilityListener {
	public void onClosedCaptionsAvailabilityChanged();
}
