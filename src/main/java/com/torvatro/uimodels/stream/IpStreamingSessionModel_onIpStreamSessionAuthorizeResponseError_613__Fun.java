/*
 * Deferred error handler for IP session authorization: when invoked it logs the error object at
 * INFO level under the IpStreamingSessionModel tag, then passes it to onSessionAuthorizeResponse
 * as the second argument, with a null status code.
 */
package com.torvatro.uimodels.stream;

public  class IpStreamingSessionModel_onIpStreamSessionAuthorizeResponseError_613__Fun extends haxe.lang.Function
{
	public    IpStreamingSessionModel_onIpStreamSessionAuthorizeResponseError_613__Fun(Object response, com.torvatro.uimodels.stream.IpStreamingSessionModel model)
	{
		super(0, 0);
		this.response = response;
		this.model = model;
	}
	
	
	public  Object response;
	
	public  com.torvatro.uimodels.stream.IpStreamingSessionModel model;
	
	@Override public   Object __hx_invoke0_o()
	{
		// Runtime.callField looks up the logger's log method by name at run time and passes the
		// level, tag and message as an array.
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, "IpStreamingSessionModel", ("onIpStreamSessionAuthorizeResponseError " + haxe.root.Std.string(this.response))}));
		
		// The success handler passes a status and a null error instead, so the two paths share one
		// entry point.
		this.model.onSessionAuthorizeResponse(null, this.response);
		
		return null;
	}
	
	
}
