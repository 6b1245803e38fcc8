/*
 * Receives the result of an IP stream session authorization, either as an untyped response object
 * or as an untyped error object.
 */
package com.torvatro.uimodels.stream;

public abstract interface IpStreamSessionAuthorizeListener extends haxe.lang.IHxObject
{
	public abstract  void onIpStreamSessionAuthorizeResponse(Object sessionAuthorizeResponse);
	
	public abstract  void onIpStreamSessionAuthorizeResponseError(Object error);
	
	
}
