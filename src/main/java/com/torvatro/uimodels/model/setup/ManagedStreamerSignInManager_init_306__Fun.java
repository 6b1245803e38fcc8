/*
 * Checks the owner's sign-in state and, when an attempt has failed and is not yet finished, either
 * restarts SAML sign-in at once or schedules one delayed check. The owner's mSignInState,
 * mSigninFailTime and mForceRetryCallBackId are read and written directly. The delayed check,
 * ManagedStreamerSignInManager_init_329__Fun, clears mForceRetryCallBackId first, so this path
 * never schedules a second check while one is pending.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.platform.runtime.RuntimeJava;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Type;

public class ManagedStreamerSignInManager_init_306__Fun extends Function {
    public ManagedStreamerSignInManager_init_306__Fun(ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        boolean tmp;
        // tmp is true only when the state is neither device sign-in done nor signed out; enumEq
        // compares parameters too, so only DEVICE(SIGNIN_DONE) matches.
        if (!Runtime.toBool(Type.enumEq(this.owner.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE)))) {
            tmp = !Runtime.toBool(Type.enumEq(this.owner.mSignInState, SignInState.SIGN_OUT));
        } else {
            tmp = false;
        }
        boolean tmp1;
        // tmp1 also requires the state to differ from server sign-in done; any of the three
        // finished states makes the callback do nothing.
        if (tmp) {
            tmp1 = !Runtime.toBool(Type.enumEq(this.owner.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE)));
        } else {
            tmp1 = false;
        }
        if (tmp1) {
            // Without a recorded failure time there is nothing to retry, so nothing happens.
            if (this.owner.mSigninFailTime != null) {
                // retry now if the last failure is older than 30 seconds, otherwise schedule one retry
                double secondsSinceFailure = DateUtilities.diffInTwoDates(this.owner.mSigninFailTime,
                        DateUtilities.getNowTime(), DatesPrecision.SECS);
                // The difference is in whole seconds: 31 retries at once, while exactly 30 waits for the
                // delayed retry.
                if (secondsSinceFailure > 30.0) {
                    this.owner.startSamlSignIn(false);
                } else if (Runtime.eq(this.owner.mForceRetryCallBackId, null)) {
                    ManagedStreamerSignInManager owner = this.owner;
                    // The returned id is stored so later calls can see a pending check; the delay
                    // passed is 30.0.
                    owner.mForceRetryCallBackId = RuntimeJava.callBackLater(
                            new ManagedStreamerSignInManager_init_329__Fun(owner), 30.0, null);
                    new DynamicObject(new String[0], new Object[0], new String[0],
                            new double[0]);
                }
            }
        }
        return null;
    }

    public ManagedStreamerSignInManager owner;
}
