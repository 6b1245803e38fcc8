/*
 * Declares the application core: one object that hands out the streaming, device, network-scan,
 * trusted-time, tracking and application-model services and drives the lifecycle through init,
 * suspend, resume and shutdown.
 */
package com.torvatro.haxeui;

import com.torvatro.haxeui.model.DeviceManager;
import com.torvatro.haxeui.net.NetworkScanManager;
import com.torvatro.haxeui.stream.StreamingSessionManager;

import haxe.lang.IHxObject;

import unnamed.MmaContextManager;
import unnamed.ShimLoader;
import unnamed.Tracker;

public interface Core extends IHxObject {

	public StreamingSessionManager getStreamingSessionManager();
	
	public ApplicationModel getApplicationModel();

	public DeviceManager getDeviceManager();

	public ShimLoader get_shimLoader();
	
	public void init(ShimLoader loader);
	
	public void suspend();
	
	public void resume();

	public void shutdown();
	
	public Tracker getTracker();
	
	public MmaContextManager getMrpcServiceManager();

	public NetworkScanManager getNetworkScanManager();

	public TrustedTimeManager getTrustedTimeManager();
	
	/**
	 * Returns default time offset for server.
	 */
	public int getDefaultTimeOffset();
	
	/**
	 * Returns a boolean so callers can tell whether the locale change took effect; what false
	 * means is left to each implementation.
	 */
	public boolean updateLocale(ApplicationLanguage appLanguage);
}
