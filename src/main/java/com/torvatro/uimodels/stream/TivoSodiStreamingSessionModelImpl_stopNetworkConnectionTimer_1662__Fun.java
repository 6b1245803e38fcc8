package com.torvatro.uimodels.stream;

import haxe.lang.Function;

/**
 * Stops the connection check timer if one is set and clears the field, so a repeat call, or a call
 * with no timer set, does nothing.
 */
public class TivoSodiStreamingSessionModelImpl_stopNetworkConnectionTimer_1662__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_stopNetworkConnectionTimer_1662__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		if (this.model.mConnectionCheckTimer != null) {
			this.model.mConnectionCheckTimer.stop();
			this.model.mConnectionCheckTimer = null;
		}
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
