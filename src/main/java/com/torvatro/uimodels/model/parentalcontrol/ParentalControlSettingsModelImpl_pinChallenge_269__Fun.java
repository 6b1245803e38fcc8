/*
 * Deferred action that runs a PIN check for the owner. It destroys any earlier PIN challenge
 * query, then builds a new one from the captured request. It wires errors to
 * onPinChallengeQueryError and replies to onPinChallengeQueryResponse, then starts it.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.CheckParentalControlsPinRequest;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_pinChallenge_269__Fun extends Function
{
    public ParentalControlSettingsModelImpl_pinChallenge_269__Fun(final CheckParentalControlsPinRequest request, final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.request = request;
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // Tearing down the old query first keeps an earlier challenge's reply from reaching the
        // handlers after a new challenge begins.
        owner.destroyPinChallengeQuery();
        owner.mPinChallengeQuery = owner.createPinChallengeQuery(request);
        // The error handler is registered before the response handler. Both are bound by method
        // name on the owner.
        owner.mPinChallengeQuery.get_errorSignal().add(new Closure(owner, "onPinChallengeQueryError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "pinChallenge"}, new String[]{"lineNumber"}, new double[]{275.0}));
        owner.mPinChallengeQuery.get_responseSignal().add(new Closure(owner, "onPinChallengeQueryResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "pinChallenge"}, new String[]{"lineNumber"}, new double[]{276.0}));
        // Starting last ensures both handlers are in place.
        owner.mPinChallengeQuery.start(null, null);
        return null;
    }

    public CheckParentalControlsPinRequest request;

    public ParentalControlSettingsModelImpl owner;

}
