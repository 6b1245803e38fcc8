/*
 * Delayed check scheduled by ManagedStreamerSignInManager_init_306__Fun. It clears the owner's
 * pending-retry id, repeats the same three state checks, and restarts SAML sign-in only when the
 * last failure is more than 30 seconds old.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Type;

public class ManagedStreamerSignInManager_init_329__Fun extends Function {
    public ManagedStreamerSignInManager_init_329__Fun(ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        // The id is cleared before any check, so the scheduling callback may schedule again even
        // when this run does not retry.
        this.owner.mForceRetryCallBackId = null;
        if (!Runtime
                .toBool(Type.enumEq(this.owner.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE)))) {
            boolean notSignedOut = !Runtime
                    .toBool(Type.enumEq(this.owner.mSignInState, SignInState.SIGN_OUT));
            // Nested checks: the state must not be device sign-in done, not signed out, and not
            // server sign-in done.
            if (notSignedOut) {
                boolean notServerSignedIn = !Runtime.toBool(
                        Type.enumEq(this.owner.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE)));
                if (notServerSignedIn) {
                    if (this.owner.mSigninFailTime != null) {
                        double secondsSinceFailure = DateUtilities.diffInTwoDates(this.owner.mSigninFailTime,
                                DateUtilities.getNowTime(), DatesPrecision.SECS);
                        // No further check is scheduled here; with exactly 30 or fewer seconds
                        // elapsed, this run does nothing.
                        if (secondsSinceFailure > 30.0) {
                            this.owner.startSamlSignIn(false);
                        }
                    }
                }
            }
        }
        return null;
    }

    public ManagedStreamerSignInManager owner;
}
