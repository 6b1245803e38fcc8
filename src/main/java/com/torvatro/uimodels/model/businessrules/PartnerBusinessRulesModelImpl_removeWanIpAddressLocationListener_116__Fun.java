/*
 * Deferred removal of a location listener. When invoked with no arguments, it takes the captured
 * listener out of the model's shared list.
 */
package com.torvatro.uimodels.model.businessrules;

import haxe.lang.Function;

public class PartnerBusinessRulesModelImpl_removeWanIpAddressLocationListener_116__Fun extends Function {
	public PartnerBusinessRulesModelImpl_removeWanIpAddressLocationListener_116__Fun(
			IWanIpAddressLocationListener wanIpAddressLocationListener, PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.wanIpAddressLocationListener = wanIpAddressLocationListener;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		// Array.remove drops only the first matching entry and leaves the list unchanged when the
		// listener is absent.
		this.model.mWanIpAddressLocationListenerList.remove(this.wanIpAddressLocationListener);
		return null;
	}

	public IWanIpAddressLocationListener wanIpAddressLocationListener;
	public PartnerBusinessRulesModelImpl model;
}
