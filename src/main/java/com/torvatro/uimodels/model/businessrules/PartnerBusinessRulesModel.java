/*
 * Contract for a model that exposes the current IP address, three location states and an error
 * code, refreshes them through updateWanIpAddressAndLocationInfo, and reports them to registered
 * listeners.
 */
package com.torvatro.uimodels.model.businessrules;

import haxe.lang.IHxObject;

public interface PartnerBusinessRulesModel extends IHxObject {
	void addWanIpAddressLocationListener(IWanIpAddressLocationListener listener);

	String getCurrentIpAddress();

	WanIpLocation getInBlacklistState();

	WanIpLocation getInHomeState();

	WanIpLocation getInRegionState();

	WanIpAddressLocationError getWanIpAddressLocationErrorCode();

	void removeWanIpAddressLocationListener(IWanIpAddressLocationListener listener);

	void updateWanIpAddressAndLocationInfo();
}
