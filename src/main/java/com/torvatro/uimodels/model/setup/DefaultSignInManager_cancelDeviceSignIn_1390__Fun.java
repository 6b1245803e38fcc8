/*
 * Deferred cancel of a device sign-in. It acts only when the state is server sign-in done or
 * device signing in, and otherwise logs the state and returns. When clearDevice is set, it also
 * drops the device, clears the current selection without an event and resets the local sign-in
 * flag. In both acting cases it then suspends the current context through MrpcServiceManager.
 */
package com.torvatro.uimodels.model.setup;

public class DefaultSignInManager_cancelDeviceSignIn_1390__Fun extends haxe.lang.Function
{
	/**
	 * clearDevice is fixed at construction, so each instance either always clears the device or
	 * always keeps it.
	 */
	public DefaultSignInManager_cancelDeviceSignIn_1390__Fun(boolean clearDevice, com.torvatro.uimodels.model.setup.DefaultSignInManager signInManager)
	{
		super(0, 0);
		this.clearDevice = clearDevice;
		this._g = signInManager;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		// Only cancel when the server sign-in is done or the device is signing in.
		if ( ! (haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this._g.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState.SIGNIN_DONE))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this._g.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.DEVICE(com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState.SIGNIN)))) )
		{
			// Don't do anything if we're anywhere else right now.
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager - cancelDeviceSignIn, returning.. signInState: " + haxe.root.Std.string(this._g.mSignInState)}));
			return null;
		}
		// Drop the current device and its selection when asked to.
		if ( this.clearDevice )
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager - cancelDeviceSignIn, clearing device."}));
			// The sign-in manager's own device is cleared first, then the device manager's
			// selection; the selection clear raises no event.
			this._g.updateDevice(null);
			com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().clearCurrentSelectionDeviceWithoutEvent();
			// With this reset, a later re-authenticate step picks the middlemind authentication
			// version.
			this._g.mLastSignInAsLocal = false;
		}
		// Suspend the current context.
		com.torvatro.uimodels.net.MrpcServiceManager.getInstance().suspendCurrentContext();
		// Logged only after the context is suspended, so this entry means the cancel went through.
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager - cancelDeviceSignIn"}));
		return null;
	}
	
	
	public boolean clearDevice;
	public com.torvatro.uimodels.model.setup.DefaultSignInManager _g;
	
}
