/*
 * Callbacks a guide options screen fires when channel-logo visibility changes and when channel or
 * guide option editing finishes.
 */
package com.torvatro.uimodels.model.option;

public interface IGuideOptionListener {
	void onChannelLogoVisibilityChange();
	void onChannelOptionsDone();
	void onGuideOptionsDone();
}
