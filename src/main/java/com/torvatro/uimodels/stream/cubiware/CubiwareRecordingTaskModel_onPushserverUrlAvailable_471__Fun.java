/*
 * Timeout callback: if a subscribe completion is still pending, it reports failure with (0.0,
 * false), clears the pending completion so it cannot fire twice, and closes the WebSocket.
 */
package com.torvatro.uimodels.stream.cubiware;

import haxe.lang.Function;

public class CubiwareRecordingTaskModel_onPushserverUrlAvailable_471__Fun extends Function {
	public CubiwareRecordingTaskModel_onPushserverUrlAvailable_471__Fun(CubiwareRecordingTaskModel model) {
		super(1, 0);
		this.model = model;
	}
	
	
	@Override public Object __hx_invoke1_o(double timerValue, Object timer) {
		{
			// If the completion was already consumed, the timer does nothing and the socket stays
			// open.
			if (this.model.mSubscribeDoneFunc != null)
			{
				this.model.mSubscribeDoneFunc.__hx_invoke1_o(0.0, false);
				this.model.mSubscribeDoneFunc = null;
				this.model.mWebSocket.close();
			}
		}
		return null;
	}
	
	
	public CubiwareRecordingTaskModel model;
	
}
