/*
 * A one-argument Haxe function object that coerces the argument it receives to a boolean through
 * the Haxe runtime and returns null, whatever that argument is.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class SubscriptionContentViewModelImpl_processDetailSubscription_427__Fun extends Function {
    public static SubscriptionContentViewModelImpl_processDetailSubscription_427__Fun __hx_current;

    public  SubscriptionContentViewModelImpl_processDetailSubscription_427__Fun() {
        super(1, 0);
    }
    
    
    @Override
    public  Object __hx_invoke1_o(double number, Object value) {
        // The argument is converted to a boolean, but the result is not used.
        if (value == haxe.lang.Runtime.undefined) {
            // Runtime.undefined in the object slot means the argument arrived in the double slot,
            // so the number is the value coerced.
            haxe.lang.Runtime.toBool(number);
        } else {
            haxe.lang.Runtime.toBool(value);
        }
        return null;
    }
    
    
}
