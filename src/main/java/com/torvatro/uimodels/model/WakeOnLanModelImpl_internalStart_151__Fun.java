/*
 * Success callback taking one argument that logs an INFO message through the shared Logger and
 * then tells the captured WakeOnLanModelImpl it is ready by calling notifyModelReady(true).
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

public class WakeOnLanModelImpl_internalStart_151__Fun extends Function {
    public WakeOnLanModelImpl model;

    public WakeOnLanModelImpl_internalStart_151__Fun(WakeOnLanModelImpl model) {
        super(1, 0);
        this.model = model;
    }

    public Object __hx_invoke1_o(double responseNumber, Object responseObject) {
        // The Haxe calling convention passes a numeric argument in the double slot and sets the
        // object slot to Runtime.undefined, so the response is rebuilt from whichever slot carries
        // it.
        SignInManagerResponse response = responseObject == Runtime.undefined
                ? (SignInManagerResponse) (Object) Double.valueOf(responseNumber)
                : (SignInManagerResponse) responseObject;

        Runtime.callField(Logger.get(), "log", new Array(new Object[]{
                LogLevel.INFO,
                "WakeOnLanModelImpl",
                "WakeOnLanModelImpl - signInLanSuccessful - Device succesfully connected in localMode."
        }));
        model.notifyModelReady(true);
        return null;
    }
}
