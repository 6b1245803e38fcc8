/*
 * Deferred body of adding a location listener. When invoked with no arguments, it appends the
 * captured listener to the model's shared listener list unless the list already holds it.
 */
package com.torvatro.uimodels.model.businessrules;

import haxe.lang.Function;

public class PartnerBusinessRulesModelImpl_addWanIpAddressLocationListener_99__Fun extends Function {
	public PartnerBusinessRulesModelImpl_addWanIpAddressLocationListener_99__Fun(
			IWanIpAddressLocationListener wanIpAddressLocationListener, PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.wanIpAddressLocationListener = wanIpAddressLocationListener;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		// indexOf returns -1 only when the listener is absent, so adding the same listener twice
		// still leaves a single entry.
		if (this.model.mWanIpAddressLocationListenerList.indexOf(this.wanIpAddressLocationListener, null) == -1) {
			this.model.mWanIpAddressLocationListenerList.push(this.wanIpAddressLocationListener);
		}

		return null;
	}

	public IWanIpAddressLocationListener wanIpAddressLocationListener;
	public PartnerBusinessRulesModelImpl model;
}
