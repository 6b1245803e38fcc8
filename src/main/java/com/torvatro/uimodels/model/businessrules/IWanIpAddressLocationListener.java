/*
 * Receives the home, region and blacklist location states together when they change.
 */
package com.torvatro.uimodels.model.businessrules;

public interface IWanIpAddressLocationListener {
	void onLocationInfoChanged(WanIpLocation inHomeState, WanIpLocation inRegionState, WanIpLocation inBlacklistState);
}
