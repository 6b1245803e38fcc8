/*
 * Zero-argument callback that reads the owner's content view model on each call and may switch the
 * owner's trickplay bar mode; it always returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;

public class VideoPlaybackModelImpl_processOnNowSearchResponse_711__Fun extends Function
{
	public VideoPlaybackModelImpl owner;
	
	public VideoPlaybackModelImpl_processOnNowSearchResponse_711__Fun(VideoPlaybackModelImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		//
		// a finished recording switches the trickplay bar to stored recording mode.
		//
		if (this.owner.mContentViewModel != null && this.owner.mContentViewModel.isRecording() && !this.owner.mContentViewModel.isRecordingInProgress())
		{
			// The mode is left unchanged when the view model is null, is not a recording, or is
			// still recording.
			this.owner.mTrickPlayModel.setMode(TrickplayBarMode.STORED_RECORDING);
		}
		
		return null;
	}
}
