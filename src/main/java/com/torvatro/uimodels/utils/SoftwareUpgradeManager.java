/*
 * Declares how an upgrade checker is configured: primary and secondary URLs, listeners added and
 * removed one at a time, a software info provider, and minimum and maximum background check
 * intervals.
 */
package com.torvatro.uimodels.utils;

import haxe.lang.IHxObject;

public abstract interface SoftwareUpgradeManager extends IHxObject {
	public void setPrimaryUrl(String url);
	public void setSecondaryUrl(String url);
	public void addListener(ISoftwareUpgradeListener listener);
	public void removeListener(ISoftwareUpgradeListener listener);
	public void setSoftwareInfoProvider(ISoftwareInfoProvider provider);
	public void setBackgroundUpgradeCheckInterval(int upgradeCheckMin, int upgradeCheckMax);
}
