/*
 * Narrows a general video player view model to its content-switch view.
 */
package com.torvatro.uimodels.model.mediaplayer;

import haxe.lang.IHxObject;

@SuppressWarnings("all")
public interface VideoPlayerViewModelConverter extends IHxObject
{
	public ContentSwitchVideoPlayerViewModel getContentSwitchVideoPlayerViewModel(VideoPlayerViewModel videoPlayerViewModel);
}
