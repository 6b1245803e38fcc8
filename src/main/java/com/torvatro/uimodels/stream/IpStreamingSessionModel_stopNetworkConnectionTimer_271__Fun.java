/*
 * Zero-argument callback bound to an IpStreamingSessionModel: if its connection-check timer is
 * set, it stops it, has TimerManager destroy it and clears the field, so later calls do nothing.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;

import haxe.lang.Function;

public class IpStreamingSessionModel_stopNetworkConnectionTimer_271__Fun extends Function {
	public IpStreamingSessionModel _g;

	public IpStreamingSessionModel_stopNetworkConnectionTimer_271__Fun(IpStreamingSessionModel model) {
		super(0, 0);
		this._g = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		if (this._g.mConnectionCheckTimer != null) {
			this._g.mConnectionCheckTimer.stop();

			TimerManager.get()
				.destroyTimer(this._g.mConnectionCheckTimer);
			this._g.mConnectionCheckTimer = null;
		}

		return null;
	}
}
