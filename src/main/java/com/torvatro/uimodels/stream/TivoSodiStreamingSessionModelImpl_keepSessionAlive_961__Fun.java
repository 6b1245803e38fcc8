/*
 * Response listener for the keepalive query. It passes the query currently held on the model to
 * processSessionKeepAliveResponse.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TivoSodiStreamingSessionModelImpl_keepSessionAlive_961__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_keepSessionAlive_961__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		this.model.processSessionKeepAliveResponse(this.model.mKeepSessionAliveQuery);
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
