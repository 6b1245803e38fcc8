/*
 * Creates a SAML context for the captured server and port, then records that host pair on the
 * manager as mLastSamlContextServiceInfo.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.ServiceInfoImpl;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_createSamlContextWithHostInfo_2067__Fun extends Function
{
	public ManagedStreamerSignInManager_createSamlContextWithHostInfo_2067__Fun( String server, int port, ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.server = server;
		this.port = port;
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		MrpcServiceManager.getInstance().createSamlContextWithHostInfo(this.signInManager, this.server, this.port, this.signInManager.getDefaultSchemaVersion());
		// The record is made after the context call. The cancel, disconnect and MMA-context paths
		// in this package set it back to null.
		this.signInManager.mLastSamlContextServiceInfo = new ServiceInfoImpl(this.server, this.port);
		return null;
	}
	
	
	public String server;
	
	public int port;
	
	public ManagedStreamerSignInManager signInManager;
	
}
