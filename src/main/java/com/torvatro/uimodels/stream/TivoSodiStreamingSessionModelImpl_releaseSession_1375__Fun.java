/*
 * Stops the session timeout, keepalive and bookmark timers when a session is released. Unlike
 * destroy, it leaves the connection check timer and the queries untouched.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TivoSodiStreamingSessionModelImpl_releaseSession_1375__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_releaseSession_1375__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		this.model.stopSessionTimeoutTimer();
		this.model.stopKeepSessionAliveTimer();
		this.model.stopBookmarkUpdateTimer();
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
