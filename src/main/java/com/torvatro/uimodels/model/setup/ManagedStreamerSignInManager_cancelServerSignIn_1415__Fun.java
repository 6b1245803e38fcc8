/*
 * Cancels a server sign-in on the captured manager when its state is one of four SERVER stages,
 * and does nothing otherwise. Unlike the SAML variant, it accepts SERVER(SIGNIN_DONE) and no SAML
 * states. It shuts the context down and sets SIGN_IN_CANCELLED before cleaning up the retry and
 * license plate models. It leaves mLastSamlContextServiceInfo unchanged.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class ManagedStreamerSignInManager_cancelServerSignIn_1415__Fun extends Function
{
	public ManagedStreamerSignInManager_cancelServerSignIn_1415__Fun( ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "cancelServerSignIn()"}));
		// The cancellable states are SERVER(SIGNIN), SERVER(SIGNIN_SOFT_TSN),
		// SERVER(COLLECT_DEVICE_INFO) and SERVER(SIGNIN_DONE). The first match skips the remaining
		// comparisons.
		boolean isCancellable = false;
		if (!(Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN)))))
		{
			if (!(Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN)))))
			{
				if (!(Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO)))))
				{
					isCancellable = Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE)));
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
		// A state such as SAML(AUTH_CONFIG_GET) or SIGN_IN_CANCELLED returns null here with no
		// side effects, so repeated cancels have no effect.
		if (!(isCancellable))
		{
			return null;
		}
		this.signInManager.shutdownContext();
		this.signInManager.mSignInState = SignInState.SIGN_IN_CANCELLED;
		// Retry cleanup runs only when a retry model exists, and the model is logged before
		// cleanupSignInRetryModel runs.
		if (Runtime.eq(this.signInManager.mSignInRetryModel, null) == false)
		{
			Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "sign-in has been cancelled while back-off was in progress"}));
			Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "signInRetryModel: " + Std.string(this.signInManager.mSignInRetryModel)}));
			this.signInManager.cleanupSignInRetryModel();
		}
		this.signInManager.cleanupLicensePlateModels();
		return null;
	}
	
	
	public ManagedStreamerSignInManager signInManager;
	
}
