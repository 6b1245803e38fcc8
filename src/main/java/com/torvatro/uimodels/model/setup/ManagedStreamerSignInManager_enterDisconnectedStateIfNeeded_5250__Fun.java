/*
 * When the runtime flag asks for a context after a failed sign-in, this moves the captured manager
 * into a DISCONNECTED state that wraps the current one. It then prepares the core for either a
 * device sign-in or a service sign-in. In every case it shuts the context down and clears the SAML
 * service info.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

public class ManagedStreamerSignInManager_enterDisconnectedStateIfNeeded_5250__Fun extends Function
{
	public ManagedStreamerSignInManager_enterDisconnectedStateIfNeeded_5250__Fun( ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		// The flag is read with null for both extra arguments. A state whose enum index is 5 is
		// left as it is, and the prepare calls are skipped for it.
		if (RuntimeValues.getBool(RuntimeValueEnum.SHOULD_PROVIDE_CONTEXT_AFTER_SIGNIN_FAIL, null, null) && ( this.signInManager.mSignInState.index != 5 ))
		{
			Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "going to SignInState.DISCONNECTED(" + Std.string(this.signInManager.mSignInState) + ")"}));
			// The previous state is wrapped rather than replaced; for example, READY becomes
			// DISCONNECTED(READY), so the prior state can still be read from the new value.
			this.signInManager.mSignInState = SignInState.DISCONNECTED(this.signInManager.mSignInState);
			// With a current device, the core prepares for a device sign-in, passing null;
			// otherwise it prepares for a service sign-in.
			if (CurrentDevice.hasCurrentDevice())
			{
				CoreImpl.getInstanceInternal().prepareForDeviceSignIn(null);
			}
			else
			{
				CoreImpl.getInstanceInternal().prepareForServiceSignIn();
			}
		}
		// These steps run whether or not the state changed above.
		this.signInManager.shutdownContext();
		this.signInManager.mLastSamlContextServiceInfo = null;
		return null;
	}
	
	
	public ManagedStreamerSignInManager signInManager;
	
}
