/*
 * Callback that receives a recording state and calls refresh on the captured
 * VideoContentViewModelImpl whenever that state differs from the expected one it was built with.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.RecordingBodyState;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoContentViewModelImpl_startRecordingStateMonitor_1509__Fun extends Function
{
	public VideoContentViewModelImpl_startRecordingStateMonitor_1509__Fun(RecordingBodyState expectedState, VideoContentViewModelImpl impl)
	{
		super(1, 0);
		this.expectedState = expectedState;
		this.impl = impl;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_dyn1)
	{
		RecordingBodyState state = __fn_dyn1 == haxe.lang.Runtime.undefined ? ((RecordingBodyState) ((java.lang.Object) (__fn_float1)) ) : ((RecordingBodyState) (__fn_dyn1) );
		// Uses reference comparison, not equals, so only the identical expected object avoids a
		// refresh.
		boolean ch = (state != this.expectedState);
		if (ch) {
			this.impl.refresh();
		}
		
		return null;
	}
	
	
	public RecordingBodyState expectedState;
	
	public VideoContentViewModelImpl impl;
	
}
