/*
 * On return to the foreground, restarts the local web server and tracks a "watchStartedEvent"
 * unless the player is due to close. The close flag is cleared afterward, so only one foreground
 * return is skipped.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class SideLoadStreamingSessionModelImpl_onScreenInForegroud_283__Fun extends Function {
	public SideLoadStreamingSessionModelImpl_onScreenInForegroud_283__Fun(SideLoadStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}


	@Override
	public java.lang.Object __hx_invoke0_o() {
		if (!this.model.mNeedToCloseVideoPlayer) {
			Runtime.callField(Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{LogLevel.INFO, SideLoadStreamingSessionModelImpl.TAG, (SideLoadStreamingSessionModelImpl.TAG + " starting local web server as screen is now in foreground")}));
			this.model.startSimpleWebServer();
			this.model.trackPlayerAnalyticsEvent("watchStartedEvent", null);
		}
		
		this.model.mNeedToCloseVideoPlayer = false;
		return null;
	}


	public SideLoadStreamingSessionModelImpl model;
}
