package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Type;

/**
 * Core-thread part of globalInfoReady: the device's global info is in, so the device sign-in is
 * done. Unless the sign-in was cancelled or the device was already signed in (a refresh of its
 * global info), the state becomes DEVICE(SIGNIN_DONE) and each listener hears of a LAN or WAN
 * success, by the device's mode.
 */
public class DefaultSignInManager_globalInfoReady_2469__Fun extends Function
{
	public DefaultSignInManager_globalInfoReady_2469__Fun(DefaultSignInManager signInManager)
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		if (this.signInManager.checkAndHandleCanceledSignIn())
		{
			return null;
		}
		
		if (this.signInManager.mDevice == null || haxe.lang.Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE))))
		{
			return null;
		}
		
		boolean isLocal = this.signInManager.mDevice.isLocalMode();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - globalInfoReady, isLocalMode=" + isLocal}));
		this.signInManager.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN_DONE);
		SignInManagerResponseImpl response = new SignInManagerResponseImpl(SignInResponseCode.SUCCESS, "", "Successfully sign in", null);
		this.signInManager.notifySignInListeners(new GlobalInfoReadyFunction(response, isLocal));
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
