/*
 * Wraps the stop body of VideoPlayerViewModelImpl as a zero-argument function bound to one view
 * model; it halts the recording search timer and sends a live log view stop event.
 */
package com.torvatro.uimodels.model.mediaplayer;

@SuppressWarnings("all")
public class VideoPlayerViewModelImpl_stop_458__Fun extends haxe.lang.Function
{
	public    VideoPlayerViewModelImpl_stop_458__Fun(com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl viewModel)
	{
		super(0, 0);
		this.viewModel = viewModel;
	}
	
	
	@Override public  java.lang.Object __hx_invoke0_o()
	{
		{
			this.viewModel.stopRecordingSearchTimer();
			// Marks the bookmark for refresh so the next start fires a recording search.
			this.viewModel.mRefreshBookmarkPosition = true;
			
			this.viewModel.sendLiveLogViewStopEvent();
		}
		
		return null;
	}
	
	
	public    com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl viewModel;
	
}
