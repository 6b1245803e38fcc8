package com.torvatro.uimodels.model.setup;

/**
 * Receives sign-in, sign-out and network events. Success is reported separately for the LAN, WAN
 * and server paths. signInFailed is also used for a temporary "waiting for provisioning" notice,
 * so a failure is not always final. The manager calls onSignInAttemptStarted once for each
 * registered listener. Implementations should expect calls from deferred callbacks rather than
 * directly from the caller.
 */
public interface ISignInListener {
	/**
	 * Called when a sign-in is attempted and has successfully logged in.
	 * 
	 * @param response
	 *            has details describing the sign-in.
	 */
	public void signInLanSuccessful(SignInManagerResponse response);

	/**
	 * Called when a sign-in is attempted and has successfully logged in.
	 * 
	 * @param response
	 *            has details describing the sign-in.
	 */
	public void signInWanSuccessful(SignInManagerResponse response);

	/**
	 * Called when a sign-in is attempted and has successfully logged in.
	 * 
	 * @param response
	 *            has details describing the sign-in.
	 */
	public void signInServerSuccessful(SignInManagerResponse response);

	/**
	 * Called when a reconnecting to server is attempted and is successful.
	 * 
	 * @param isReconnectionForContext
	 *            is true if is reconnected for Context
	 */
	public void onReconnectingSuccessful(boolean isReconnectionForContext);

	/**
	 * Called when a sign-in is attempted and has failed for some reason.
	 */
	public void signInFailed(SignInManagerResponse response);

	/**
	 * Called as a sign-in will begin, that is, the connection has been received and we are ready to start sign-in.
	 */
	public void onSignInAttemptStarted();

	/**
	 * Called while we are waiting to attempt a sign-in. This is used during DeviceBackOff to provide a UI notification to a user.
	 */
	public void onSignInBackOffAttemptStarted();

	/**
	 * Called when the sign-in was cancelled manually while back-off was in-progress.
	 */
	public void onSignInCanceled();

	/**
	 * Called when a sign-in failed during the back-off retry period.
	 */
	public void onSignInBackOffFailed(SignInManagerResponse response);

	/**
	 * Called when a sign-out of the current user/device has been completed.
	 */
	public void signOutDone();

	/**
	 * Called when a sign-out of the current user/device fails.
	 */
	public void onSignOutFailed();

	/**
	 * Called when the user's network connection is lost.
	 */
	public void onLostNetwork();

	/**
	 * Called when the user's network type changed, mobile, wifi, etc.
	 */
	public void onNetworkChanged();

	/**
	 * Called when airplane mode is detected.
	 */
	public void onAirplaneMode();

	/**
	 * Used prior to showing UI for errors.
	 * 
	 * @return true if there are any listeners that are UI with send errors false if no UI has been added
	 */
	public boolean onGetIsUiListener();

	/**
	 * Called when a sign-in was attempted and no devices were returned for the user that's signing in.
	 */
	public void noDvrFound();
}
