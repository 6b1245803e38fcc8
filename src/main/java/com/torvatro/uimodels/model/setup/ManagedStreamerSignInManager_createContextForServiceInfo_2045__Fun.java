/*
 * Opens an MMA context on the shared MrpcServiceManager for the captured service info's server and
 * port. The manager is the owner, no body id is given, and the partner certificate is used.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_createContextForServiceInfo_2045__Fun extends Function
{
	public ManagedStreamerSignInManager_createContextForServiceInfo_2045__Fun( ServiceInfo serviceInfo, ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.serviceInfo = serviceInfo;
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		// The context is created only if setMmaContextSslCert succeeds for MindPartner. If it
		// returns false, nothing happens and mLastSamlContextServiceInfo keeps its value.
		if (this.signInManager.setMmaContextSslCert(CertificateIdentifier.MindPartner))
		{
			MrpcServiceManager.getInstance().createMmaContextWithHostInfo(this.signInManager, this.serviceInfo.getServer(), this.serviceInfo.getPort(), null, this.signInManager.getDefaultMindVersion(), this.signInManager.getDefaultSchemaVersion(), this.signInManager.getUsernameTypeBodyAuthenticateRequest(), this.signInManager.getMiddlemindAuthenticationVersion(), null);
			// Cleared only after the MMA context call, so if that call throws, the previous SAML
			// service info stays in place.
			this.signInManager.mLastSamlContextServiceInfo = null;
		}
		return null;
	}
	
	
	public ServiceInfo serviceInfo;
	
	public ManagedStreamerSignInManager signInManager;
	
}
