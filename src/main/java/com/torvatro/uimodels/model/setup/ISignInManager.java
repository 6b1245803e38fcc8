/*
 * Contract for a sign-in manager covering stored credentials, device sign-in, SAML token sign-in,
 * remote mind environments, terms-of-use state, sign-out, and several kinds of listener. It
 * extends IHxObject, so implementations are Haxe runtime objects. Configuration, feature-list and
 * sign-in listeners each have add, remove and remove-all methods; license-plate flow listeners
 * have only add and remove.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.DeviceModel;

import haxe.lang.IHxObject;

public interface ISignInManager extends IHxObject {
	public boolean isUserAuthenticationProviderTypeSupported(UserAuthenticationProviderType type);
	public void addConfigurationListener(IAuthenticationConfigurationListener listener);
	public void removeConfigurationListener(IAuthenticationConfigurationListener listener);
	public void removeAllConfigurationListener();

	/**
	 * Username, password and domain token are read back separately: updateUserCredentials sets the
	 * first two, and clearDomainToken resets only the third.
	 */
	public String getUserName();
	public String getPassword();
	public String getDomainToken();
	public void updateUserCredentials(String userName, String password);
	public void clearDomainToken();

	// device methods
	public void forceScanAndReconnecting();
	public void cancelDeviceSignIn(boolean unregister);
	public void signInWithDevice(DeviceModel device);
	public void signOutDevice();

	// SAML
	public String getSamlToken();
	public void onSamlToken(String samlToken);
	public void startSamlSignIn(boolean clearLastSignIn);
	public void cancelSamlSignIn();
	public void cancelServerSignIn();

	// remote mind
	public int getCountOfRemoteMinds();
	public RemoteMindEnvironment getRemoteMindAt(int index);
	public String getDefaultRemoteMindId();
	public String getRemoteMindPreferenceKey();

	// listeners
	public void addFeatureListUpdateListener(IFeatureListUpdateListener listener);
	public void removeFeatureListUpdateListener(IFeatureListUpdateListener listener);
	public void removeAllFeatureListUpdateListener();

	public void addSignInListener(ISignInListener listener);
	public void removeSignInListener(ISignInListener listener);
	public void removeAllSignInListener();

	public void addLicensePlateFlowListener(ILicensePlateFlowListener listener);
	public void removeLicensePlateFlowListener(ILicensePlateFlowListener listener);

	public String getFriendlyUsername();
	public void cancelSignIn();

	public boolean isTermOfUseSelected();
	public void setTermOfUse(boolean accepted);
	public boolean isInMiddleOfSignIn();
	public boolean isBackOffSupported_REMOVE_WHEN_JIRA_11861_COMPLETED();
	/**
	 * Two levels of clearing are exposed: the whole saved credential, or only the saved password.
	 */
	public void clearSavedCredential();
	void clearSavedPassword();

	/**
	 * This sign-out takes an unregister flag, unlike signOutDevice above, which takes none.
	 */
	void signOut(boolean doUnregister);
	void serverSignIn(String username, String password);
}
