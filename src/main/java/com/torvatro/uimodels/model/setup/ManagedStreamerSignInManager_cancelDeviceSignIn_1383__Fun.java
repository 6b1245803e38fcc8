/*
 * Zero-argument callback that cancels a device sign-in on the captured managed-streamer manager.
 * It acts only when the manager is in the server sign-in-done state or the device sign-in state;
 * in any other state it just logs the call. Inside that window it may drop the selected device,
 * and it suspends the current service context. It then tears down any back-off retry model and
 * cleans up the license plate models.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class ManagedStreamerSignInManager_cancelDeviceSignIn_1383__Fun extends Function {
	public ManagedStreamerSignInManager_cancelDeviceSignIn_1383__Fun(boolean clearDevice, ManagedStreamerSignInManager signInManager) {
		super(0, 0);
		this.clearDevice = clearDevice;
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "cancelDeviceSignIn()"}));
		// Type.enumEq compares enum constructors and their arguments by value, so a freshly built
		// SERVER(SIGNIN_DONE) still matches the stored state.
		if ((haxe.lang.Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE))) || haxe.lang.Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN))))) {
			// With clearDevice false, the selected device and mLastSignInAsLocal are kept, so only
			// the connection side of the sign-in is cancelled.
			if (this.clearDevice) {
				this.signInManager.updateDevice(null);
				// The device manager's selection is cleared without raising an event, after the
				// manager's own device reference has already been set to null.
				this.signInManager.getDeviceManagerInternal().clearCurrentSelectionDeviceWithoutEvent();
				this.signInManager.mLastSignInAsLocal = false;
			}
			
			MrpcServiceManager.getInstance().suspendCurrentContext();
			// A non-null retry model means back-off was in progress; it is logged before cleanup
			// so its state is recorded before it is torn down.
			if (null != this.signInManager.mSignInRetryModel) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "sign-in has been cancelled while back-off was in progress"}));
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "signInRetryModel: " + Std.string(this.signInManager.mSignInRetryModel)}));
				this.signInManager.cleanupSignInRetryModel();
			}
			
			// License plate models are cleaned up on every cancel that passes the state check,
			// whether or not the device was cleared.
			this.signInManager.cleanupLicensePlateModels();
		}
		
		return null;
	}
	
	
	public boolean clearDevice;
	
	public ManagedStreamerSignInManager signInManager;
	
}
