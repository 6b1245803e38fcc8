/*
 * Deferred success handler for IP session authorization: when invoked it logs the response, reads
 * its statusCode field dynamically, converts that to a SessionAuthStatusCode and passes it to
 * onSessionAuthorizeResponse with a null error.
 */
package com.torvatro.uimodels.stream;

public  class IpStreamingSessionModel_onIpStreamSessionAuthorizeResponse_603__Fun extends haxe.lang.Function
{
	public    IpStreamingSessionModel_onIpStreamSessionAuthorizeResponse_603__Fun(Object response, com.torvatro.uimodels.stream.IpStreamingSessionModel model)
	{
		super(0, 0);
		this.response = response;
		this.model = model;
	}
	
	
	public  Object response;
	
	public  com.torvatro.uimodels.stream.IpStreamingSessionModel model;
	
	@Override public   Object __hx_invoke0_o()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, "IpStreamingSessionModel", ("onIpStreamSessionAuthorizeResponse " + haxe.root.Std.string(this.response))}));
		
		// The field is fetched by name and turned into a string first, so the response may be any
		// object that carries statusCode; mapping the string is left to
		// SessionAuthStatusCodeUtil.fromString.
		com.torvatro.sodi.SessionAuthStatusCode statusCode = com.torvatro.sodi.SessionAuthStatusCodeUtil.fromString(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.response, "statusCode", true)));
		
		// The error handler passes a null status and the error instead, so both paths share this
		// entry point.
		this.model.onSessionAuthorizeResponse(statusCode, null);
		
		return null;
	}
	
	
}
