/*
 * Callback with no arguments that rejects the captured promise with
 * StreamingSetupAbortReason.TCD_REBOOT_REQUIRED and returns null. Anything waiting on that promise
 * then sees this reason as its error.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_reboot_257__Fun extends haxe.lang.Function
{
	public TranscoderDevice_reboot_257__Fun(com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<com.torvatro.uimodels.stream.setup.impl.OK> promise)
	{
		super(0, 0);
		this.promise = promise;
	}
	
	public  com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<com.torvatro.uimodels.stream.setup.impl.OK> promise;
	@Override public java.lang.Object __hx_invoke0_o()
	{
		this.promise.reject(com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason.TCD_REBOOT_REQUIRED);
		return null;
	}
	
	
}
