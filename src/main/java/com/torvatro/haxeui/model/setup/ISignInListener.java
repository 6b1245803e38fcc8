/*
 * Declares the callbacks a sign-in listener receives: airplane mode, lost or changed network,
 * sign-in success over WAN, server or LAN, sign-in failure, no DVR found, sign-out completion and
 * a reconnect result flag.
 */
package com.torvatro.haxeui.model.setup;

import unnamed.SignInResult;

public interface ISignInListener {
  void onAirplaneMode();

  void onLostNetwork();

  void onNetworkChanged();

  void signInWanSuccessful(SignInResult result);

  void signInServerSuccessful(SignInResult result);

  void signInLanSuccessful(SignInResult result);

  void signInFailed(SignInResult result);

  void noDvrFound();

  void signOutDone();

  void onReconnectingSuccessful(boolean value);
}
