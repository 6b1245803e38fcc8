/*
 * Stops the SeaChange session's background activity. It removes the model as a WAN IP address
 * location listener on the partner business rules singleton, then stops the keep-alive, bookmark
 * update, session timeout and network connection timers.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;

import haxe.lang.Function;

public class SeaChangeStreamingSessionModelImpl_releaseSession_446__Fun extends Function {
	public SeaChangeStreamingSessionModelImpl_releaseSession_446__Fun(SeaChangeStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}


	@Override
	public java.lang.Object __hx_invoke0_o() {
		PartnerBusinessRulesModelImpl.getInstance().removeWanIpAddressLocationListener(this.model);
		this.model.stopKeepAliveTimer();
		this.model.stopBookmarkUpdateTimer();
		this.model.stopSessionTimeoutTimer();
		this.model.stopNetworkConnectionTimer();
		return null;
	}


	public SeaChangeStreamingSessionModelImpl model;
}
