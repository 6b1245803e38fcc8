/*
 * Cancels a SAML or server sign-in that is in progress on the captured
 * ManagedStreamerSignInManager, taking no arguments. It logs the current state and compares it
 * against five cancellable states, returning with no effect if none match. Otherwise it cleans up
 * any pending retry back-off, then the license plate models, then shuts the context down, clears
 * mLastSamlContextServiceInfo and sets the state to SIGN_IN_CANCELLED. All work goes through the
 * manager's fields and methods, so the manager passed to the constructor must be non-null.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SamlState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class ManagedStreamerSignInManager_cancelSamlSignIn_905__Fun extends Function
{
	public ManagedStreamerSignInManager_cancelSamlSignIn_905__Fun( ManagedStreamerSignInManager signInManager )
	{
		// The first argument gives the function an arity of 0, which matches the no-argument
		// __hx_invoke0_o override below.
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "cancelSamlSignIn()"}));
		Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "signInState: " + Std.string(this.signInManager.mSignInState)}));
		// The nested checks form an OR. The state is cancellable if it equals
		// SAML(AUTH_CONFIG_GET), SERVER(SIGNIN), SERVER(SIGNIN_SOFT_TSN),
		// SERVER(COLLECT_DEVICE_INFO) or SAML(WEBVIEW_LOGIN_DONE). Type.enumEq compares both the
		// constructor and its parameter, so SAML(WEBVIEW_LOGIN_DONE) does not match
		// SAML(AUTH_CONFIG_GET).
		boolean isCancellable = false;
		if (!(Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SAML(SamlState.AUTH_CONFIG_GET)))))
		{
			if (!(Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN)))))
			{
				if (!(Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN)))))
				{
					if (!(Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO)))))
					{
						isCancellable = Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE)));
					}
					else
					{
						isCancellable = true;
					}
				}
				else
				{
					isCancellable = true;
				}
			}
			else
			{
				isCancellable = true;
			}
		}
		else
		{
			isCancellable = true;
		}
		// Any other state, such as READY or SIGN_IN_CANCELLED, returns here untouched, so a second
		// cancel does nothing.
		if (!(isCancellable))
		{
			return null;
		}
		// A non-null retry model is logged and cleaned up before the general teardown; when it is
		// null, this step is skipped.
		if (Runtime.eq(this.signInManager.mSignInRetryModel, null) == false)
		{
			Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "sign-in has been cancelled while back-off was in progress"}));
			Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "signInRetryModel: " + Std.string(this.signInManager.mSignInRetryModel)}));
			this.signInManager.cleanupSignInRetryModel();
		}
		this.signInManager.cleanupLicensePlateModels();
		this.signInManager.shutdownContext();
		this.signInManager.mLastSamlContextServiceInfo = null;
		// The state is set last, after all teardown. cancelServerSignIn sets it before its retry
		// and license plate cleanup instead.
		this.signInManager.mSignInState = SignInState.SIGN_IN_CANCELLED;
		return null;
	}
	
	
	public ManagedStreamerSignInManager signInManager;
	
}
