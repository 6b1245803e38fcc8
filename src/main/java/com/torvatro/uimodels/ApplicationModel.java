/*
 * Contract for the application-wide model. Listeners registered through addListener are told of
 * its changes. Getters expose the OS version, device identifier, connection, sign-in and offline
 * state, application info, properties and partner startup messages. Other members open platform
 * screens or the app store page, move the app to background or exit it, and read or set the
 * background-service flag.
 */
package com.torvatro.uimodels;

public interface ApplicationModel extends haxe.lang.IHxObject
{
	/**
	 * Add a listener to changes on this model instance
	 * @param listener - listener to add
	 */
	public abstract   void addListener(com.torvatro.uimodels.IApplicationModelListener listener);
	
	/**
	 * Removes a listener on this model instance
	 * @param listener - listener to remove
	 */
	public abstract   void removeListener(com.torvatro.uimodels.IApplicationModelListener listener);
	
	public abstract   java.lang.String getOsVersion();
	public abstract   java.lang.String getDeviceUniqueIdentifier();
	public abstract   boolean isConnected();
	/**
	 * Takes the wanted output width and height along with the request, so the logo URL is asked
	 * for at a given size.
	 */
	public abstract   java.lang.String getMsoPartnerLogoUrl(int outputWidth, int outputHeight);
	public abstract   com.torvatro.uimodels.model.AsynchronousActionRequest getAsynchronousActionRequest();
	public abstract   com.torvatro.uimodels.ApplicationInfo getApplicationInfo();
	public abstract   com.torvatro.shared.util.Properties getProperties();
	public abstract   com.torvatro.uimodels.utils.PartnerStartupMessageModel getPartnerStartupMessageModel();
	public abstract   boolean isUserSignedOut();
	public abstract   boolean isOfflineMode();
	public abstract   boolean isRunningInBackgroundService();
	public abstract   void setRunningInBackgroundService(boolean value);
	public abstract   void rateApplication();
	public abstract   void goToAppStoreApplicationPage(java.lang.String appId);
	public abstract   void goToPlatformSettings();
	public abstract   void goToNetworkSettingsScreen();
	public abstract   void goToDeviceSystemInformationSettingsScreen();
	public abstract   void background();
	public abstract   void appExit();
	public abstract   boolean isNotFirstTimeLogin();
	public abstract   boolean showStreamMarketingUpCellMessage();
}
