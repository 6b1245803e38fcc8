/*
 * Resets the model to a blank state when invoked: IDLE, all three locations Unknown, no error, and
 * any outstanding queries torn down through destroyQueries.
 */
package com.torvatro.uimodels.model.businessrules;

import haxe.lang.Function;

public class PartnerBusinessRulesModelImpl_clearLocationInfo_559__Fun extends Function {
	public PartnerBusinessRulesModelImpl_clearLocationInfo_559__Fun(PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		// An IDLE state lets the next updateWanIpAddressAndLocationInfo call start a new fetch
		// instead of only marking the request as pending.
		this.model.mWanIpAddressLocationInfoState = PartnerBusinessRulesModelImpl.IDLE;
		this.model.mInHomeState = WanIpLocation.Unknown;
		this.model.mInRegionState = WanIpLocation.Unknown;
		this.model.mInBlacklistState = WanIpLocation.Unknown;
		this.model.mWanIpAddressLocationError = WanIpAddressLocationError.None;
		this.model.destroyQueries();
		return null;
	}

	public PartnerBusinessRulesModelImpl model;
}
