/*
 * Zero-argument callback that hands control to the model's parseInHomeLocationGetGetResponse when
 * invoked, holding only the model reference and returning null.
 */
package com.torvatro.uimodels.model.businessrules;

import haxe.lang.Function;

public class PartnerBusinessRulesModelImpl_fetchInHomeLocation_451__Fun extends Function {
	public PartnerBusinessRulesModelImpl_fetchInHomeLocation_451__Fun(PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		this.model.parseInHomeLocationGetGetResponse();
		return null;
	}

	public PartnerBusinessRulesModelImpl model;
}
