/*
 * Signs in with a saved SAML token through the DefaultSignInManager it holds. If SAML context
 * service info is still recorded, it only restarts service login. Otherwise it sets the SAML login
 * mode and state, marks the sign-in as not local, asks the MrpcServiceManager singleton for a SAML
 * context and tracks the authenticate query.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.root.Array;

public class DefaultSignInManager_loginWithSavedSamlToken_4443__Fun extends Function
{
	public DefaultSignInManager_loginWithSavedSamlToken_4443__Fun(DefaultSignInManager obj)
	{
		super((int)(0), (int)(0));
		this.signInManager = obj;
	}
	
	
	public DefaultSignInManager signInManager;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		// The recorded service info is set at the end of the other branch and cleared by the error
		// and sign-out callbacks.
		if (signInManager.mLastSamlContextServiceInfo != null)
		{
			// the saml context is still valid, just start the service query again
			signInManager.startServiceLogin();
		}
		else
		{
			signInManager.mSamlLoginWith = DefaultSignInManager.SAML_LOGIN_WITH_SAVED_SAML_TOKEN;
			
			signInManager.mSignInState = SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE);
			
			signInManager.mLastSignInAsLocal = false;
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: serverSAMLSignIn_ creating context"}));
			
			MrpcServiceManager.getInstance().createSAMLContextWithConfig( signInManager, signInManager.getDefaultConfigXml(), null,  null);
			
			signInManager.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
			
			// Recorded last, so the next run of this callback takes the startServiceLogin branch
			// until something resets it to null.
			signInManager.mLastSamlContextServiceInfo = signInManager.getDefaultServiceInfo();
		}
		return null;
	}
	
	
}
