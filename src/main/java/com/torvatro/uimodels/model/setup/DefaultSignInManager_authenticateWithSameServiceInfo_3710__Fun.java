/*
 * Deferred step that re-authenticates with the device's current service info. It creates a context
 * through createMmaContextWithHostInfo, using the server and port, the device's body id, the
 * default mind and schema versions, and a username body-authenticate request. The authentication
 * version is chosen by mLastSignInAsLocal. It then clears the saved SAML service info and tracks a
 * body-authenticate query with the diagnostic logger.
 */
package com.torvatro.uimodels.model.setup;

public class DefaultSignInManager_authenticateWithSameServiceInfo_3710__Fun extends haxe.lang.Function
{
	public DefaultSignInManager_authenticateWithSameServiceInfo_3710__Fun(com.torvatro.uimodels.model.setup.DefaultSignInManager signInManager)
	{
		super(0, 0);
		this._g = signInManager;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		{
			com.torvatro.uimodels.model.ServiceInfo serviceInfo = this._g.mDevice.getServiceInfo();
			// A local sign-in selects the localmind authentication version; otherwise the
			// middlemind version is used. The final argument is null.
			com.torvatro.uimodels.net.MrpcServiceManager.getInstance().createMmaContextWithHostInfo(this._g, serviceInfo.getServer(), serviceInfo.getPort(), this._g.mDevice.getBodyId(), this._g.getDefaultMindVersion(), this._g.getDefaultSchemaVersion(), this._g.getUsernameTypeBodyAuthenticateRequest(), this._g.mLastSignInAsLocal ? this._g.getLocalmindAuthenticationVersion() : this._g.getMiddlemindAuthenticationVersion(), null);
			this._g.mLastSamlContextServiceInfo = null;
			this._g.mSignInDiagnosticLogger.trackQuery(com.torvatro.uimodels.common.SignInRequestEnum.BODY_AUTHENTICATE);
		}
		return null;
	}
	
	
	/**
	 * Sign-in manager captured at construction; every read and write in the invoke body goes
	 * through it.
	 */
	public com.torvatro.uimodels.model.setup.DefaultSignInManager _g;
	
}
