/*
 * Decides how a location refresh proceeds. Without a current device it records NoDevice. If the
 * device does not enforce location restriction, it reports in home, in region and not blacklisted
 * with no network call. If a lookup is INPROGRESS or ISPENDING, it only marks ISPENDING; otherwise
 * it starts fetchMyWanIpAddress.
 */
package com.torvatro.uimodels.model.businessrules;

import com.torvatro.uimodels.CoreImpl;

import haxe.lang.Function;

public class PartnerBusinessRulesModelImpl_updateWanIpAddressAndLocationInfo_127__Fun extends Function {
	public PartnerBusinessRulesModelImpl_updateWanIpAddressAndLocationInfo_127__Fun(PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		if (!CoreImpl.getInstance().getDeviceManager().hasCurrentDevice()) {
			this.model.setLocationInfoError(WanIpAddressLocationError.NoDevice);
		} else if (!CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal()
				.shouldEnforceLocationRestriction()) {
			this.model.setLocationInfo(true, true, false);
		} else if (this.model.mWanIpAddressLocationInfoState == PartnerBusinessRulesModelImpl.INPROGRESS
				|| this.model.mWanIpAddressLocationInfoState == PartnerBusinessRulesModelImpl.ISPENDING) {
			// The running lookup is not interrupted, and no second lookup is started alongside it.
			this.model.mWanIpAddressLocationInfoState = PartnerBusinessRulesModelImpl.ISPENDING;
		} else {
			this.model.fetchMyWanIpAddress();
		}

		return null;
	}

	public PartnerBusinessRulesModelImpl model;
}
