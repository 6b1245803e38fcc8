/*
 * Deferred cancel of a SAML sign-in, which first logs the current state. If the state is SAML
 * auth-config get, server sign-in, soft-TSN sign-in, collecting device info or SAML webview login
 * done, it shuts down the context and clears the saved SAML service info. It then sets the state
 * to SIGN_IN_CANCELLED. In any other state it logs and returns without changes.
 */
package com.torvatro.uimodels.model.setup;

public class DefaultSignInManager_cancelSamlSignIn_862__Fun extends haxe.lang.Function
{
	public DefaultSignInManager_cancelSamlSignIn_862__Fun(com.torvatro.uimodels.model.setup.DefaultSignInManager signInManager)
	{
		super(0, 0);
		this._g = signInManager;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		{
			// Logged before the state check, so every call leaves a record of the state it found.
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager - cancelSamlSignIn: " + haxe.root.Std.string(this._g.mSignInState)}));
			// Only cancel in the auth-config, server sign-in or webview-login-done phases.
			if ( ! (haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this._g.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SAML(com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState.AUTH_CONFIG_GET))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this._g.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState.SIGNIN))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this._g.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState.SIGNIN_SOFT_TSN))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this._g.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState.COLLECT_DEVICE_INFO))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this._g.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SAML(com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState.WEBVIEW_LOGIN_DONE))) ) )
			{
				// Nothing to cancel in any other state.
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager - cancelSamlSignIn and return "}));
				return null;
			}
			// Shut down the context and mark the sign-in as cancelled.
			this._g.shutdownContext();
			// Clears the same saved service info that the re-authenticate step also clears.
			this._g.mLastSamlContextServiceInfo = null;
			// The state is set last, after the shutdown; a repeat call then finds
			// SIGN_IN_CANCELLED, which is not in the list, and returns at the check.
			this._g.mSignInState = com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SIGN_IN_CANCELLED;
		}
		return null;
	}
	
	
	/**
	 * Sign-in manager captured at construction; every state read and write goes through it.
	 */
	public com.torvatro.uimodels.model.setup.DefaultSignInManager _g;
	
}
