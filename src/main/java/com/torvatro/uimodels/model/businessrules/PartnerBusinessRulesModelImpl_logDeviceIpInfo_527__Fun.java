/*
 * Zero-argument callback that only forwards to the model's logDeviceIpInfo, so the logging runs
 * when the function is invoked, not when it is created.
 */
package com.torvatro.uimodels.model.businessrules;

import haxe.lang.Function;

public class PartnerBusinessRulesModelImpl_logDeviceIpInfo_527__Fun extends Function {
	public PartnerBusinessRulesModelImpl_logDeviceIpInfo_527__Fun(PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		this.model.logDeviceIpInfo();
		return null;
	}

	public PartnerBusinessRulesModelImpl model;
}
