/*
 * Wraps part of the update body of VideoPlayerViewModelImpl as a zero-argument function that
 * starts the recording update timer for one view model.
 */
package com.torvatro.uimodels.model.mediaplayer;

@SuppressWarnings("all")
public class VideoPlayerViewModelImpl_update_430__Fun extends haxe.lang.Function
{
	public    VideoPlayerViewModelImpl_update_430__Fun(com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl viewModel)
	{
		super(0, 0);
		this.viewModel = viewModel;
	}
	
	
	@Override public  java.lang.Object __hx_invoke0_o()
	{
		{
			// The timer is created only when absent, so repeated updates keep a single APP-scoped
			// timer that calls onRecordingUpdateTimerFired with RECORDING_SEARCH_PERIOD.
			if (this.viewModel.mRecordingUpdateTimer == null)
			{
				this.viewModel.mRecordingUpdateTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this.viewModel, "onRecordingUpdateTimerFired"), false, "Recording updates", com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl.RECORDING_SEARCH_PERIOD, 0);
			}
		}
		
		return null;
	}
	
	
	public    com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl viewModel;
	
}
