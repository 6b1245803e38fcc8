/*
 * Wraps the teardown body of VideoPlayerViewModelImpl as a zero-argument function object bound to
 * one view model. Invoking it stops the recording search timer, then detaches and destroys the
 * content sequencer. Next it destroys the recording query, the audio stream and the quality
 * metrics models, and finally it calls clearData.
 */
package com.torvatro.uimodels.model.mediaplayer;

@SuppressWarnings("all")
public class VideoPlayerViewModelImpl_destroy_725__Fun extends haxe.lang.Function
{
	public    VideoPlayerViewModelImpl_destroy_725__Fun(com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl viewModel)
	{
		super(0, 0);
		this.viewModel = viewModel;
	}
	
	
	@Override public  java.lang.Object __hx_invoke0_o()
	{
		{
			//free resources (timers, commands, models, etc...)
			this.viewModel.stopRecordingSearchTimer();
			if (this.viewModel.mContentSequencer != null)
			{
				// Handlers are removed before destroy, mirroring the adds in the start function,
				// so the sequencer stops calling update or onContentModelError on this view model.
				this.viewModel.mContentSequencer.get_signal().remove(new haxe.lang.Closure(this.viewModel, "update"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl", "VideoPlayerViewModelImpl.hx", "destroy"}, new java.lang.String[]{"lineNumber"}, new double[]{730.0}));
				this.viewModel.mContentSequencer.get_errorSignal().remove(new haxe.lang.Closure(this.viewModel, "onContentModelError"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl", "VideoPlayerViewModelImpl.hx", "destroy"}, new java.lang.String[]{"lineNumber"}, new double[]{731.0}));
				this.viewModel.mContentSequencer.destroy();
				// Nulling each field after destroy makes a repeated call skip its block.
				this.viewModel.mContentSequencer = null;
			}
			
			
			if (this.viewModel.mRepeatingRecordingQuery != null)
			{
				this.viewModel.mRepeatingRecordingQuery.destroy();
				this.viewModel.mRepeatingRecordingQuery = null;
			}
			
			
			if (this.viewModel.mAudioStreamModel != null)
			{
				this.viewModel.mAudioStreamModel.destroy();
			}
			
			
			if (this.viewModel.mStreamingVideoQualityMetricsModel != null)
			{
				this.viewModel.mStreamingVideoQualityMetricsModel.destroy();
				this.viewModel.mStreamingVideoQualityMetricsModel = null;
			}
			
			
			// Data is cleared last, after each owned model present has been released.
			this.viewModel.clearData();
		}
		
		return null;
	}
	
	
	public    com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl viewModel;
	
}
