/*
 * Turns the finished in-home location query into the model's three location flags. A pending new
 * request takes priority and restarts the IP lookup. Otherwise a response of type InHomeLocation
 * yields the inHome, inRegion and inBlacklist flags, and any other response, including null,
 * records an InHomeLocation error.
 */
package com.torvatro.uimodels.model.businessrules;

import com.torvatro.core.trio.InHomeLocation;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class PartnerBusinessRulesModelImpl_parseInHomeLocationGetGetResponse_464__Fun extends Function {
	public PartnerBusinessRulesModelImpl_parseInHomeLocationGetGetResponse_464__Fun(PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		if (this.model.isNewRequestPending()) {
			this.model.fetchMyWanIpAddress();
			return null;
		} else {
			// instanceof is false for null, so a missing response also falls to the error branch.
			if (this.model.mInHomeLocationQuery.get_response() instanceof InHomeLocation) {
				InHomeLocation location = (InHomeLocation) this.model.mInHomeLocationQuery.get_response();
				// Before each read from mFields, the descriptor audits the field, given whether
				// the field was read before and whether it is present; the three reads below
				// follow this same pattern.
				location.mDescriptor.auditGetValue(1316, location.mHasCalled.exists(1316),
						location.mFields.exists(1316));
				boolean inHome = Runtime.toBool(location.mFields.get(1316));
				location.mDescriptor.auditGetValue(1317, location.mHasCalled.exists(1317),
						location.mFields.exists(1317));
				boolean inRegion = Runtime.toBool(location.mFields.get(1317));
				location.mDescriptor.auditGetValue(1315, location.mHasCalled.exists(1315),
						location.mFields.exists(1315));
				boolean inBlacklist = Runtime.toBool(location.mFields.get(1315));
				// The flags are passed in home, region, blacklist order, the same order the
				// listener callback uses.
				this.model.setLocationInfo(inHome, inRegion, inBlacklist);
			} else {
				this.model.setLocationInfoError(WanIpAddressLocationError.InHomeLocation);
			}

			return null;
		}
	}

	public PartnerBusinessRulesModelImpl model;
}
