/*
 * Opens an MMA context to a service's server and port once the manager accepts the MindPartner
 * certificate. On success it clears the remembered SAML context info and records a
 * BODY_AUTHENTICATE query with the diagnostic logger.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;

public class CreateContextForServiceInfoFunction extends Function {
	public CreateContextForServiceInfoFunction(  ServiceInfo serviceInfo , DefaultSignInManager signInManager ) {
		super(0, 0);
		this.serviceInfo = serviceInfo;
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		// When setMmaContextSslCert returns false, no context is created and nothing is tracked;
		// the call just returns null.
		if ( signInManager.setMmaContextSslCert(CertificateIdentifier.MindPartner) ) {
			// The body id argument is null here, while the device path in
			// DoSignInWithDeviceFunction passes the device's body id.
			MrpcServiceManager.getInstance().createMmaContextWithHostInfo(signInManager, serviceInfo.getServer(), serviceInfo.getPort(), null, signInManager.getDefaultMindVersion(), signInManager.getDefaultSchemaVersion(), signInManager.getUsernameTypeBodyAuthenticateRequest(), signInManager.getMiddlemindAuthenticationVersion(), null);
			signInManager.mLastSamlContextServiceInfo = null;
			signInManager.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
		}
		
		return null;
	}
	
	
	public ServiceInfo serviceInfo;
	
	public DefaultSignInManager signInManager;
	
}
