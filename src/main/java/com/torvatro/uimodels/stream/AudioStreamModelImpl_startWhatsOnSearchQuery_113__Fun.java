/*
 * Restarts the audio stream model's what's-on search when called with no arguments. It destroys
 * any previous query and builds a search request for the model's session id with field 411 raised
 * to high detail. It then creates a monitor for that request, attaches success and error handlers,
 * and starts the monitor. The monitor is stored in mWhatsOnQuery, which the success handler reads
 * back.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class AudioStreamModelImpl_startWhatsOnSearchQuery_113__Fun extends Function
{
	public AudioStreamModelImpl_startWhatsOnSearchQuery_113__Fun(com.torvatro.uimodels.stream.AudioStreamModelImpl streamModel)
	{
		super(0, 0);
		this.streamModel = streamModel;
	}
	
	
	public Object __hx_invoke0_o()
	{

		// The old query is destroyed and dropped before it is replaced, so the model holds only
		// one monitor at a time.
		if(this.streamModel.mWhatsOnQuery != null)
		{
			this.streamModel.mWhatsOnQuery.destroy();							
			this.streamModel.mWhatsOnQuery = null;			
		}	
	
		com.torvatro.core.trio.WhatsOnSearch searchData = com.torvatro.uimodels.utils.CommonRequestBuilder.getWhatsOnSearchRequestForStreamingSesssion(this.streamModel.mSessionId);				
	
		// field 411 is set to a high level of detail
		searchData.mDescriptor.auditSetValue(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		// The same detail level goes into the request's field map as well as the audited
		// descriptor value.
		searchData.mFields.set(411, com.torvatro.core.trio.LevelOfDetail.HIGH);	
		
		// The last argument is a source-position record (class, file, method, line) passed along
		// with the call.
		this.streamModel.mWhatsOnQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createMonitor(searchData, com.torvatro.uimodels.stream.AudioStreamModelImpl.TAG, null, null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.AudioStreamModelImpl", "AudioStreamModelImpl.hx", "startWhatsOnSearchQuery"}, new String[]{"lineNumber"}, new double[]{124.0}));
		// Success goes through a small callable that hands the current mWhatsOnQuery to the model,
		// while errors call onWhatsOnSearchErrorSignalResponse directly. Both handlers are
		// attached before start is called.
		this.streamModel.mWhatsOnQuery.get_responseSignal().add(new AudioStreamModelImpl_startWhatsOnSearchQuery_125__Fun(this.streamModel), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.AudioStreamModelImpl", "AudioStreamModelImpl.hx", "startWhatsOnSearchQuery"}, new String[]{"lineNumber"}, new double[]{125.0}));
		this.streamModel.mWhatsOnQuery.get_errorSignal().add(new Closure(this.streamModel, "onWhatsOnSearchErrorSignalResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.AudioStreamModelImpl", "AudioStreamModelImpl.hx", "startWhatsOnSearchQuery"}, new String[]{"lineNumber"}, new double[]{128.0}));		
		
		this.streamModel.mWhatsOnQuery.start(null, null);
				
		return null;
	}
	
	
	public com.torvatro.uimodels.stream.AudioStreamModelImpl streamModel;
	
}
