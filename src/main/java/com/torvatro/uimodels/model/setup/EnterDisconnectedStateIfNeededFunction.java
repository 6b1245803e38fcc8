/*
 * When the SHOULD_PROVIDE_CONTEXT_AFTER_SIGNIN_FAIL runtime flag is on, moves the manager into a
 * DISCONNECTED state that wraps its previous state. It then prepares the core for a device or a
 * service sign-in, depending on whether a current device exists. In every case it then shuts down
 * the context and forgets the last SAML context info.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

public class EnterDisconnectedStateIfNeededFunction extends Function {
	public EnterDisconnectedStateIfNeededFunction(  DefaultSignInManager signInManager ) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		// The state's enum index is compared directly. An index of 5 skips the wrap and the
		// preparation, but the shutdown below still happens.
		if ( RuntimeValues.getBool(RuntimeValueEnum.SHOULD_PROVIDE_CONTEXT_AFTER_SIGNIN_FAIL, null, null) && signInManager.mSignInState.index != 5 ) {
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, ("DefaultSignInManager: going to SignInState.DISCONNECTED(" + Std.string(signInManager.mSignInState) + ")")}));
			signInManager.mSignInState = SignInState.DISCONNECTED(signInManager.mSignInState);
			if ( CurrentDevice.hasCurrentDevice() ) {
				CoreImpl.getInstanceInternal().prepareForDeviceSignIn(null);
			} else {
				CoreImpl.getInstanceInternal().prepareForServiceSignIn();
			}
			
		}
		
		signInManager.shutdownContext();
		signInManager.mLastSamlContextServiceInfo = null;
		
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
