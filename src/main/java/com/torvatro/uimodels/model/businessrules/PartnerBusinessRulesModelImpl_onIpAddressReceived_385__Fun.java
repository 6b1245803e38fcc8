/*
 * Handles the result of the WAN IP lookup. If a newer request became pending, it restarts the
 * lookup; otherwise a non-empty address moves on to the in-home location lookup, and an empty one
 * records a MyWanIpAddressGet error.
 */
package com.torvatro.uimodels.model.businessrules;

import com.torvatro.core.trio.IpAddress;
import com.torvatro.core.util.StringExtensions;

import haxe.lang.Function;

public class PartnerBusinessRulesModelImpl_onIpAddressReceived_385__Fun extends Function {
	public PartnerBusinessRulesModelImpl_onIpAddressReceived_385__Fun(String ipAddress,
			PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.ipAddress = ipAddress;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		// Checked first, so an update requested mid-flight takes priority over this result.
		if (this.model.isNewRequestPending()) {
			this.model.fetchMyWanIpAddress();
		} else if (!StringExtensions.isEmpty(this.ipAddress)) {
			this.model.fetchInHomeLocation(IpAddress.create(this.ipAddress));
		} else {
			this.model.setLocationInfoError(WanIpAddressLocationError.MyWanIpAddressGet);
		}

		return null;
	}

	public String ipAddress;
	public PartnerBusinessRulesModelImpl model;
}
