/*
 * Adapts a plain function value to the NetworkReconnectedListener interface by passing each state
 * change to the stored function. The Haxe runtime reaches the function field and the method by
 * name through the get, set, list and invoke overrides below.
 */
package com.torvatro.uimodels.net;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Delegate that forwards network reconnection state changes to a function.
 */
public class NetworkReconnectedListenerDelegate extends HxObject implements NetworkReconnectedListener
{
    /**
     * Set directly or through __hx_setField; while it is null, state changes are dropped.
     */
    public Function onNetworkReconnectionStateChangedFunc;

    @Override
    public void onNetworkReconnectionStateChanged(NetworkReconnectState state) {
        // The field is read once, so the null check and the call use the same value even if the
        // field is reassigned in between.
        Function onNetworkReconnectionStateChangedFunc = this.onNetworkReconnectionStateChangedFunc;
        if (onNetworkReconnectionStateChangedFunc != null) {
            onNetworkReconnectionStateChangedFunc.__hx_invoke1_o(0.0, state);
        }
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheckCall, boolean handleProperties) {
        // The field name returns the stored function itself, and the method name returns a new
        // Closure bound to this object; any other name goes to the base class.
        switch (field) {
            case "onNetworkReconnectionStateChangedFunc":
                return onNetworkReconnectionStateChangedFunc;
        }
        switch (field) {
            case "onNetworkReconnectionStateChanged":
                return new Closure(this, "onNetworkReconnectionStateChanged");
        }
        return super.__hx_getField(field, throwErrors, isCheckCall, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Only the function field is listed, because the method is not a field.
        baseArr.push("onNetworkReconnectionStateChangedFunc");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch (field) {
            case "onNetworkReconnectionStateChanged":
                // The first dynamic argument is cast to NetworkReconnectState, so a value of
                // another type throws ClassCastException.
                this.onNetworkReconnectionStateChanged(((NetworkReconnectState) (dynargs.__get(0))));
                break;
            default:
                return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        if (field.equals("onNetworkReconnectionStateChangedFunc")) {
            // Returns the assigned value; a value that is not a Function throws
            // ClassCastException.
            return this.onNetworkReconnectionStateChangedFunc = (Function) value;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    public static Object __hx_createEmpty() {
        // Builds through the EmptyObject constructor, which skips the Haxe constructor body.
        return new com.torvatro.uimodels.net.NetworkReconnectedListenerDelegate(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        // The argument array is ignored, and the instance starts with no function.
        return new com.torvatro.uimodels.net.NetworkReconnectedListenerDelegate();
    }
    
    public NetworkReconnectedListenerDelegate(EmptyObject empty) {
        // Nothing to do.
    }

    public NetworkReconnectedListenerDelegate() {
       __hx_ctor_com_torvatro_uimodels_net_NetworkReconnectedListenerDelegate(this);
    }
    
    /**
     * The Haxe constructor body is empty, so the function field stays null until it is set.
     */
    static public void __hx_ctor_com_torvatro_uimodels_net_NetworkReconnectedListenerDelegate(NetworkReconnectedListenerDelegate delegate) {
    }
}
