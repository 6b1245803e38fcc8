/*
 * One-argument callback that, when invoked, runs checkSoftTsnServiceInfo on the captured manager
 * with the captured response and body list. The check receives only the values captured at
 * construction time, exactly as in the zero-argument 1817 variant.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.BodyAuthenticateResponse;

import haxe.lang.Function;
import haxe.root.Array;

public class DefaultSignInManager_startSlsBodyEndpointSearch_1821__Fun extends Function {
	public DefaultSignInManager_startSlsBodyEndpointSearch_1821__Fun(BodyAuthenticateResponse bodyAuthResponse, Array<AnyBody> anyBodyList, DefaultSignInManager signInManager) {
		super(1, 0);
		this.bodyAuthResponse = bodyAuthResponse;
		this.anyBodyList = anyBodyList;
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object error) {
		this.signInManager.checkSoftTsnServiceInfo(this.bodyAuthResponse, this.anyBodyList);
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
	public Array<AnyBody> anyBodyList;
	
	public BodyAuthenticateResponse bodyAuthResponse;
	
}
