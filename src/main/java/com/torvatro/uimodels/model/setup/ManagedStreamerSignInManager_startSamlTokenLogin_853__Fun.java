/*
 * Handles a SAML token after the web login. It stores the token on the shared sign-in manager and
 * saves it to shared preferences. It then sets the login mode to the saved-token mode and the
 * state to SAML(WEBVIEW_LOGIN_DONE). If no SAML context has been set up yet, one is created from
 * the default config. If one already exists, service login starts directly.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startSamlTokenLogin_853__Fun extends Function 
{
	public ManagedStreamerSignInManager_startSamlTokenLogin_853__Fun(String samlToken, ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.samlToken = samlToken;
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		{
			signInManager.mSAMLToken = samlToken;
			com.torvatro.uimodels.common.ISharedPreferencesEditor editor = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
			// With a null editor the token is kept only on the manager, and the sign-in still goes
			// on.
			if (editor != null)
			{
				editor.putString("samlToken", signInManager.mSAMLToken, true);
				// The commit is needed for the "samlToken" entry to be written.
				editor.commit();
			}
			
			signInManager.mSamlLoginWith = ManagedStreamerSignInManager.SAML_LOGIN_WITH_SAVED_SAML_TOKEN;
			signInManager.mSignInState = com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SAML(((com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SamlState) (com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SamlState.WEBVIEW_LOGIN_DONE) ));
			signInManager.mLastSignInAsLocal = false;
			
			// On this branch, only the context is created and its service info recorded.
			// startServiceLogin is not called here.
			if (signInManager.mLastSamlContextServiceInfo == null)
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "creating context"}));
				com.torvatro.uimodels.net.MrpcServiceManager tmp = com.torvatro.uimodels.net.MrpcServiceManager.getInstance();
				tmp.createSAMLContextWithConfig(signInManager, signInManager.getDefaultConfigXml(), null, null);
				signInManager.mLastSamlContextServiceInfo = signInManager.getDefaultServiceInfo();
			}
			else
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "context already created"}));
				// The context already exists, so service login starts at once.
				signInManager.startServiceLogin();
			}
			
		}
		
		return null;
	}
	
	
	public String samlToken;
	
	public ManagedStreamerSignInManager signInManager;
	
}
