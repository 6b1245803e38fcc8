package com.torvatro.uimodels.stream;

import haxe.lang.Function;

/**
 * Stops the keepalive timer if one is set and clears the field, so a repeat call, or a call with
 * no timer set, does nothing.
 */
public class TivoSodiStreamingSessionModelImpl_stopKeepSessionAliveTimer_895__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_stopKeepSessionAliveTimer_895__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		if (this.model.mKeepSessionAliveTimer != null) {
			this.model.mKeepSessionAliveTimer.stop();
			this.model.mKeepSessionAliveTimer = null;
		}
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
