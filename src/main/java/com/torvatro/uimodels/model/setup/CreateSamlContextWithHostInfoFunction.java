/*
 * Opens a SAML context for a fixed server and port, records a BODY_AUTHENTICATE query, and
 * remembers that host and port as the last SAML context service info.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.ServiceInfoImpl;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;

public class CreateSamlContextWithHostInfoFunction extends Function {
	public CreateSamlContextWithHostInfoFunction(  String server , int port , DefaultSignInManager signInManager ) {
		super(0, 0);
		this.server = server;
		this.port = port;
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		MrpcServiceManager.getInstance().createSamlContextWithHostInfo(signInManager, server, port, signInManager.getDefaultSchemaVersion());
		signInManager.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
		// The MMA-context and disconnect paths set this record back to null, so a non-null value
		// means the latest context was a SAML one.
		signInManager.mLastSamlContextServiceInfo = new ServiceInfoImpl(server, port);
		
		return null;
	}
	
	
	public String server;
	
	public int port;
	
	public DefaultSignInManager signInManager;
	
}
