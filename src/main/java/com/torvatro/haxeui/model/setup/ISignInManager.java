/*
 * Declares the sign-in manager contract: credential and server sign-in, SAML and device sign-in
 * with matching cancel calls, sign-out, a terms-of-use flag, domain and SAML tokens, and saved
 * credential clearing. It also declares three listener registries, each with add, remove and
 * remove-all, plus indexed access to remote minds with a count.
 */
package com.torvatro.haxeui.model.setup;

import haxe.lang.IHxObject;

import unnamed.Device;
import unnamed.RemoteMind;

public interface ISignInManager extends IHxObject {
  void forceScanAndReconnecting();

  void signOutDevice();

  void updateUserCredentials(String userName, String password);

  void serverSignIn(String userName, String password);

  void signOut(boolean value);

  boolean isInMiddleOfSignIn();

  String getDomainToken();

  /**
   * The SAML, server and device sign-in paths each have their own cancel method below; only the
   * device cancel takes a boolean.
   */
  void startSamlSignIn();

  void cancelSamlSignIn();

  void cancelServerSignIn();

  void cancelDeviceSignIn(boolean value);

  void signInWithDevice(Device device);

  boolean isTermOfUseSelected();

  void setTermOfUse(boolean selected);

  String getUserName();

  String getPassword();

  void clearDomainToken();

  void addSignInListener(ISignInListener listener);

  void removeSignInListener(ISignInListener listener);

  void removeAllSignInListener();

  void addConfigurationListener(IAuthenticationConfigurationListener listener);

  void removeConfigurationListener(IAuthenticationConfigurationListener listener);

  void removeAllConfigurationListener();

  void addFeatureListUpdateListener(IFeatureListUpdateListener listener);

  void removeFeatureListUpdateListener(IFeatureListUpdateListener listener);

  void removeAllFeatureListUpdateListener();

  RemoteMind getRemoteMindAt(int index);

  String getDefaultRemoteMindId();

  int getCountOfRemoteMinds();

  void clearSavedCredential();

  String getRemoteMindPreferenceKey();

  String getFriendlyUsername();

  void clearSavedPassword();

   String getSamlToken();

   void onSamlToken(String token);
}
