package com.torvatro.uimodels.stream;

import haxe.lang.Function;

/**
 * Stops the session timeout timer if one is set and clears the field, so a repeat call, or a call
 * with no timer set, does nothing.
 */
public class TivoSodiStreamingSessionModelImpl_stopSessionTimeoutTimer_1353__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_stopSessionTimeoutTimer_1353__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		if (this.model.mSessionTimeoutTimer != null) {
			this.model.mSessionTimeoutTimer.stop();
			this.model.mSessionTimeoutTimer = null;
		}
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
