/*
 * Runs a server sign-in with a domain token on the shared sign-in manager. It stores the token,
 * clears the SAML login mode, moves the state to server sign-in, marks the attempt as non-local,
 * and then asks the MRPC service manager for an MMA context. A context is requested only when
 * setMmaContextSslCert succeeds. When the manager still holds service info from an earlier SAML
 * context, that host and port are reused. Otherwise the default context is built from the default
 * config XML. Both fields are captured at construction and read only when the callback is invoked.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.root.Type;

public class ManagedStreamerSignInManager_serverSignInDomainToken_693__Fun extends Function
{
	public ManagedStreamerSignInManager_serverSignInDomainToken_693__Fun(String domainToken, ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.domainToken = domainToken;
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		{
			signInManager.logUnsafePrivacy("using domainToken: " + domainToken);
			signInManager.mDomainToken = domainToken;
			signInManager.mSamlLoginWith = -1;
			// Type.enumEq compares the nested ServerState too. So a current state of
			// SERVER(SIGNIN_SOFT_TSN) is left as it is, and any other state, SAML states included,
			// is replaced by SERVER(SIGNIN).
			if (!haxe.lang.Runtime.toBool(Type.enumEq(((com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState) (signInManager.mSignInState) ), ((com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState) (com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SERVER(((com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState) (com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState.SIGNIN_SOFT_TSN) ))) ))))
			{
				signInManager.mSignInState = com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SERVER(((com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState) (com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState.SIGNIN) ));
			}
			
			signInManager.mLastSignInAsLocal = false;
			
			com.torvatro.uimodels.net.MrpcServiceManager tmp = com.torvatro.uimodels.net.MrpcServiceManager.getInstance();
			// If the certificate step returns false, no context is requested and
			// mLastSamlContextServiceInfo keeps its value for a later attempt.
			if (signInManager.setMmaContextSslCert(com.torvatro.shared.util.CertificateIdentifier.MindPartner))
			{
				if (signInManager.mLastSamlContextServiceInfo != null)
				{
					// Takes the server and port from the earlier SAML context instead of the
					// defaults. The sign-in request and authentication version come from the
					// manager, as on the default path.
					tmp.createMmaContextWithHostInfo(signInManager, signInManager.mLastSamlContextServiceInfo.getServer(), signInManager.mLastSamlContextServiceInfo.getPort(), null, signInManager.getDefaultMindVersion(), signInManager.getDefaultSchemaVersion(), signInManager.getSignInServerRequest(), signInManager.getMiddlemindAuthenticationVersion(), null);
				}
				else
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "\u0441reate default mmaContext"}));
					tmp.createDefaultMmaContext(signInManager, signInManager.getDefaultConfigXml(), signInManager.getSignInServerRequest(), signInManager.getMiddlemindAuthenticationVersion(), null, null, null);
				}
				
				// The info is cleared only after a context request, so the next SAML sign-in does
				// not reuse this host.
				signInManager.mLastSamlContextServiceInfo = null;
			}
			
		}
		
		return null;
	}
	
	
	public String domainToken;
	
	public ManagedStreamerSignInManager signInManager;
	
}
