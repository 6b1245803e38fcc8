package com.torvatro.uimodels.utils;

/**
* Interface that the lower level platform must call back to the end device once it has all the information
* required to respond back to the upgrade up query.
**/
public interface ISoftwareUpgradeListener
{
	public void onForcedUpdateRequired(String message) ;

	/**
	 * Unlike a forced update, an optional one also carries the url to fetch it from.
	 */
	public void onOptionalUpdateAvailable(String message, String url) ;

	public void onSoftwareIsUpToDate() ;

	public void onSoftwareUpdateCheckFailed(String message) ;

	public void onSoftwareUpdateFirstRetryStarted();
}
