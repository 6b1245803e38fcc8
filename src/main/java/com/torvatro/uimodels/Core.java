package com.torvatro.uimodels;

public interface Core extends haxe.lang.IHxObject
{
	/**
	 * Takes the shim loaders, app name, runtime values and remote Mind environments that the core
	 * is set up with.
	 */
	public abstract   void init(com.torvatro.shim.IModelShimLoader loader, com.torvatro.core.shim.IPlatformShimLoader pLoader, java.lang.String appName, com.torvatro.shared.util.IRuntimeValues runtimeValues, com.torvatro.uimodels.model.setup.IRemoteMindEnvironments remotemindEnvironments);
	
	/**
	 * Called when the UI Application is suspending.
	 * Core should suspend all modules.
	 */
	public abstract   void suspend();
	
	/**
	 * Called when UI Application is coming to the foreground.
	 * 
	 * Core should resume all modules.
	 */
	public abstract   void resume();
	
	/**
	 * Will update the Core's notion of the current locale and
	 * then allow the Application and its Modules to react
	 * to an updated notion of locale.
	 * 
	 * @param locale The new locale
	 */
	public abstract   boolean updateLocale(java.lang.String locale);
	
	/**
	 * Check if the provided locale string is different than the cached locale
	 * 
	 * @param locale The locale to check
	 */
	public abstract   boolean isLocaleChanged(java.lang.String locale);
	
	/**
	 * Start the model
	 */
	public abstract   void start();
	
	/**
	 * Notification that the Platform is shutting us down.
	 */
	public abstract   void shutdown();
	
	public abstract   com.torvatro.uimodels.net.NetworkScanManager getNetworkScanManager();
	
	public abstract   com.torvatro.shim.IModelShimLoader get_shimLoader();
	
	public abstract   com.torvatro.uimodels.ApplicationModel getApplicationModel();
	
	public abstract   com.torvatro.uimodels.model.DeviceManager getDeviceManager();
	
	/**
	 * Time from the core's trusted clock rather than the device clock.
	 */
	public abstract   double getCurrentTrustedTime();
	
	public abstract   int getDefaultTimeOffset();
	
	/**
	 * Entry point for streaming sessions; the session-type and device-type names above are their
	 * string forms.
	 */
	public abstract   com.torvatro.uimodels.stream.StreamingSessionManager getStreamingSessionManager();
}
