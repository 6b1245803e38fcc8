/*
 * Deferred callback that calls the model's stopKeepAliveTimer each time it is invoked and returns
 * null; the model is captured at construction and read only at invocation.
 */
package com.torvatro.uimodels.stream;

public  class CubiwareStreamingSessionModelImpl_onKeepAliveStreamingResponse_420__Fun extends haxe.lang.Function
{
	public    CubiwareStreamingSessionModelImpl_onKeepAliveStreamingResponse_420__Fun(com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}
	
	
	public  com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl model;
	
	@Override public   Object __hx_invoke0_o()
	{
		this.model.stopKeepAliveTimer();
		
		return null;
	}
	
	
}
