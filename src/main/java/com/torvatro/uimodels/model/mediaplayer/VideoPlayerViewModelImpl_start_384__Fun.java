/*
 * Wraps the start body of VideoPlayerViewModelImpl as a zero-argument function object bound to one
 * view model. Invoking it binds the current device, reads its DVR time offset and registers the
 * view model for WHATS_ON monitoring. It then builds a content sequencer from the recording seed,
 * hooks its update and error signals, and starts it only if a listener is set.
 */
package com.torvatro.uimodels.model.mediaplayer;

@SuppressWarnings("all")
public class VideoPlayerViewModelImpl_start_384__Fun extends haxe.lang.Function
{
	public    VideoPlayerViewModelImpl_start_384__Fun(com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl viewModel)
	{
		super(0, 0);
		this.viewModel = viewModel;
	}
	
	
	@Override public  java.lang.Object __hx_invoke0_o()
	{
		{
			//Setup data sources and signal/event listeners
			this.viewModel.mDevice = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
			this.viewModel.mDvrGmtOffset = this.viewModel.mDevice.getDvrTimeOffsetMilliseconds();
			this.viewModel.mDevice.getGlobalMonitoringQueryModel().addMonitorQueryListener(com.torvatro.shared.util.MonitoringQueryType.WHATS_ON, this.viewModel);
			this.viewModel.mContentSequencer = new com.torvatro.uimodels.model.mediaplayer.VideoPlayerContentSequencer(this.viewModel.mRecordingSeed);
			if (this.viewModel.mContentSequencer != null)
			{
				this.viewModel.mContentSequencer.get_signal().add(new haxe.lang.Closure(this.viewModel, "update"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl", "VideoPlayerViewModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{395.0}));
				this.viewModel.mContentSequencer.get_errorSignal().add(new haxe.lang.Closure(this.viewModel, "onContentModelError"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl", "VideoPlayerViewModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{396.0}));
			}
			
			
			// Without a listener the function asserts and returns before starting the sequencer;
			// the device, the monitoring registration and the signal handlers set above stay in
			// place.
			if (this.viewModel.mVideoPlayerViewModelListener == null)
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "There is no listener registered for this content view model. Cannot start!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl", "VideoPlayerViewModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{401.0}));
				return null;
			}
			
			
			// The stop function sets the bookmark refresh flag, so a start after a stop runs one
			// recording search and clears the flag; an earlier start does this only if the flag
			// was already true.
			this.viewModel.mContentSequencer.start(null);
			if (this.viewModel.mRefreshBookmarkPosition)
			{
				this.viewModel.fireRecordingSearch();
				this.viewModel.mRefreshBookmarkPosition = false;
			}
		}
		
		return null;
	}
	
	
	public    com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl viewModel;
	
}
