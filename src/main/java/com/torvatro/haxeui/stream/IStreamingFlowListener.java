/*
 * Callbacks a streaming flow reports to the screen driving it. They cover device registration
 * checks, the steps of the session lifecycle (creation started, created, model created and done,
 * restarted, released), network and cellular changes, parental control limits, cleanup needs, and
 * flow errors that carry an error enum, an int and a message. Most members only report events, but
 * externalAppForUrlIsInstalled and getMarketUrlForApp return values, so an implementer also
 * answers queries.
 */
package com.torvatro.haxeui.stream;

import com.torvatro.haxeui.mediaplayer.StreamErrorEnum;
import com.torvatro.haxeui.model.contentmodel.IWatchOnCellularListener;
import com.torvatro.haxeui.model.contentmodel.ParentalControlErrorEnum;
import com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams;

public interface IStreamingFlowListener {
	public void setStreamingSessionId(int paramInt);

	public void onVerifyDeviceRegistration(String paramString);

	public void onStreamingNetworkStatusUpdate(
			StreamNetworkStatus paramStreamNetworkStatus);

	public void onDeviceNotRegistered(boolean paramBoolean);

	public void onStreamingSessionReleased(String paramString);

	public void onStreamingSessionRequired(String paramString);

	public void onCellularStreamingNotAllowed(
			IWatchOnCellularListener paramIWatchOnCellularListener);

	public void onStreamingSessionCreated();

	public void onStreamingSessionModelCreated(boolean paramBoolean);

	public void onStreamingSessionModelDone();

	public void onStreamingSessionRestarted();

	public void onSessionFlowError(StreamErrorEnum paramStreamErrorEnum,
			int paramInt, String paramString);

	public void setDeviceRegistrationListener(
			IDeviceRegistrationListener paramIDeviceRegistrationListener);

	public void showCleanupDialog(
			ContentCleanupModel paramContentCleanupModel);

	public void onStreamingSessionCreationStarted();

	public void onStreamingNetworkChangedToCellular(
			StreamOnCellularNetworkModel paramStreamOnCellularNetworkModel);

	public void onParentalControlRestricted(
			ParentalControlErrorEnum paramParentalControlErrorEnum,
			String paramString);

	public void onCleanupRequired(String paramString,
			boolean paramBoolean);

	/**
	 * Returns a boolean for the given SeaChange URL parameters, so implementers must give an
	 * answer rather than just take note.
	 */
	public boolean externalAppForUrlIsInstalled(
			SeaChangeUrlParams paramSeaChangeUrlParams);

	public String getMarketUrlForApp(String paramString);

	public void handleDeepLinkUrl(SeaChangeUrlParams paramSeaChangeUrlParams);
}
