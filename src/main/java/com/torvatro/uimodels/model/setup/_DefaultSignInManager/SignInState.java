/*
 * Haxe-style tagged union of sign-in states, where index picks the case and params holds any
 * payload. READY, SIGN_OUT, SIGN_IN_CANCELLED and RECONNECTING are shared singletons. SERVER,
 * DEVICE, DISCONNECTED and SAML build a new instance on each call, so compare these by index or
 * tag, not by reference.
 */
package com.torvatro.uimodels.model.setup._DefaultSignInManager;

import haxe.lang.ParamEnum;

public class SignInState extends ParamEnum
{

	public SignInState(int index, java.lang.Object[] params) {
		super(index, params);
	}
	/**
	 * Shared instance with no payload, so it can be compared by reference.
	 */
	public static final SignInState READY = new SignInState(0, null);
	/**
	 * Each call returns a fresh object whose params array holds state at position 0.
	 */
	public static SignInState SERVER(ServerState state) {
		return new SignInState(1, new java.lang.Object[]{state});
	}
	public static SignInState DEVICE(DeviceState state) {
		return new SignInState(2, new java.lang.Object[]{state});
	}
	public static final SignInState SIGN_OUT = new SignInState(3, null);
	public static final SignInState SIGN_IN_CANCELLED = new SignInState(4, null);
	/**
	 * Nests another SignInState as the payload, so states can be wrapped inside DISCONNECTED.
	 */
	public static SignInState DISCONNECTED(SignInState state) {
		return new SignInState(5, new java.lang.Object[]{state});
	}
	public static final SignInState RECONNECTING = new SignInState(6, null);
	public static SignInState SAML(SamlState state) {
		return new SignInState(7, new java.lang.Object[]{state});
	}
	
	/**
	 * Position in this array must equal each case's index, since getTag looks names up by index.
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"READY", "SERVER", "DEVICE", "SIGN_OUT", "SIGN_IN_CANCELLED", "DISCONNECTED", "RECONNECTING", "SAML"};

	@Override
	public java.lang.String getTag()
	{
		// For example, DISCONNECTED(x) has index 5, which gives the tag "DISCONNECTED".
		return SignInState.__hx_constructs[this.index];
	}
}
