/*
 * Signs in to the server with a domain token captured at construction, reusing the host and port
 * of the SAML context recorded earlier. It stores the token, resets the SAML login mode to -1,
 * moves to the server sign-in state unless a soft sign-in is under way, and marks the sign-in as
 * not local. Once the partner certificate is accepted it creates an Mma context with no body id
 * and then drops the SAML service info.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Type;

public class DefaultSignInManager_serverSignInDomainToken_634__Fun extends Function
{
	public DefaultSignInManager_serverSignInDomainToken_634__Fun(String domainToken, DefaultSignInManager signInManager)
	{
		super((int)(0), (int)(0));
		this.domainToken = domainToken;
		this.signInManager = signInManager;
		
	}
	
	public DefaultSignInManager signInManager;
	public String domainToken;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		// Only whether the token is null is logged; a non-null value is replaced by a placeholder.
		signInManager.logUnsafePrivacy("DefaultSignInManager: serverSignIn Domain Token:" + (domainToken == null ? "null" : "<redacted>"));
		
		signInManager.mDomainToken = domainToken;
		
		signInManager.mSamlLoginWith = -1;
		
		// Type.enumEq compares the enum and its parameter, so only SERVER with SIGNIN_SOFT_TSN
		// keeps the current state; any other state, including other SERVER values, becomes
		// SERVER(SIGNIN).
		if (!haxe.lang.Runtime.toBool(Type.enumEq(signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN))))
		{
			// SIGNIN_SOFT_TSN is a potential sign in state that we should not override here.
			signInManager.mSignInState = SignInState.SERVER(ServerState.SIGNIN);
		}
		signInManager.mLastSignInAsLocal = false;
		MrpcServiceManager mrpcServiceManager = MrpcServiceManager.getInstance();
		if ( signInManager.setMmaContextSslCert(CertificateIdentifier.MindPartner))
		{
			// The host and port below are read from this recorded service info, so it has to be
			// set before this callback runs.
			if (signInManager.mLastSamlContextServiceInfo == null)
			{
				Asserts.INTERNAL_fail(false, false, "mLastSamlContextServiceInfo != null",
						"DefaultSignInManager: mLastSamlContextServiceInfo must not be null serverSignInDomainToken()",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "serverSignInDomainToken"},
						new String[]{"lineNumber"}, new double[]{648.0}));
			}
			
			mrpcServiceManager.createMmaContextWithHostInfo
			(
				signInManager, 
				signInManager.mLastSamlContextServiceInfo.getServer(), 
				signInManager.mLastSamlContextServiceInfo.getPort(), 
				null, 
				signInManager.getDefaultMindVersion(), 
				signInManager.getDefaultSchemaVersion(), 
				signInManager.getSignInServerRequest(), 
				signInManager.getMiddlemindAuthenticationVersion(), 
				null
			);
			// Cleared once used, so a later saved-token login creates a new SAML context.
			signInManager.mLastSamlContextServiceInfo = null;
		}
		return null;
	}
	
	
}
