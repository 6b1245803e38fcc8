/*
 * A one-argument function object that holds a callback value and a CallbackPolicyModelImpl. When
 * invoked, with its argument read as an ITimer, it asks the model to notify listeners with the
 * stored callback and returns null.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.pf.timers.ITimer;

import haxe.lang.Function;

public class CallbackPolicyModelImpl_createCallbackTimer_410__Fun extends Function
{
    public  CallbackPolicyModelImpl_createCallbackTimer_410__Fun(Object callback, CallbackPolicyModelImpl model)
    {
        super(1, 0);
        this.callback = callback;
        this.model = model;
    }
    
    
    public  Object callback;
    
    public  CallbackPolicyModelImpl model;
    
    @Override
    public  Object __hx_invoke1_o(double floatArg, Object dynArg)
    {
        ITimer timer = ( (dynArg == haxe.lang.Runtime.undefined) ? ( ( ITimer ) (Object) Double.valueOf(floatArg) ) : ( ( ITimer )(dynArg) ) );
        // The stored callback is passed as it is, and notifyListeners decides which listeners it
        // reaches.
        this.model.notifyListeners(this.callback);
        return null;
    }
    
    
}
