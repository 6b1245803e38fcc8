/*
 * Reacts to a sign-in result. A response code equal to SUCCESS triggers a WAN IP and location
 * refresh, and any other code clears the stored location info.
 */
package com.torvatro.uimodels.model.businessrules;

import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInResponseCode;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Type;

public class PartnerBusinessRulesModelImpl_handleSigninResponse_323__Fun extends Function {
	public PartnerBusinessRulesModelImpl_handleSigninResponse_323__Fun(SignInManagerResponse signInResponse,
			PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.signInResponse = signInResponse;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		// Type.enumEq compares the enum values by constructor and arguments, not by reference.
		// Runtime.toBool converts its result for the Java condition.
		if (Runtime.toBool(Type.enumEq(this.signInResponse.getResponseCode(), SignInResponseCode.SUCCESS))) {
			this.model.updateWanIpAddressAndLocationInfo();
		} else {
			this.model.clearLocationInfo();
		}

		return null;
	}

	public SignInManagerResponse signInResponse;
	public PartnerBusinessRulesModelImpl model;
}
