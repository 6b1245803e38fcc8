/*
 * Zero-argument callback that holds a body-authenticate response and a body list. When invoked, it
 * passes both to checkSoftTsnServiceInfo on the captured manager. The 1821 variant captures the
 * same three values behind a one-argument signature, so whichever one runs, the same check gets
 * the same data.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.BodyAuthenticateResponse;

import haxe.lang.Function;
import haxe.root.Array;

public class DefaultSignInManager_startSlsBodyEndpointSearch_1817__Fun extends Function {
	public DefaultSignInManager_startSlsBodyEndpointSearch_1817__Fun(BodyAuthenticateResponse bodyAuthResponse, Array<AnyBody> anyBodyList, DefaultSignInManager signInManager) {
		super(0, 0);
		this.bodyAuthResponse = bodyAuthResponse;
		this.anyBodyList = anyBodyList;
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.signInManager.checkSoftTsnServiceInfo(this.bodyAuthResponse, this.anyBodyList);
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
	public Array<AnyBody> anyBodyList;
	
	public BodyAuthenticateResponse bodyAuthResponse;
	
}
