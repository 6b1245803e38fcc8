/*
 * A function object that holds no state. Invoking it calls signOut(false) on the sign-in manager
 * obtained from ModelFactory and returns null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class DeviceBindingStatusModelImpl_deviceCanceled_106__Fun extends Function
{
    public static  DeviceBindingStatusModelImpl_deviceCanceled_106__Fun __hx_current;
    public  DeviceBindingStatusModelImpl_deviceCanceled_106__Fun()
    {
        super(0, 0);
    }
    
    
    @Override
    public  Object __hx_invoke0_o()
    {
        ModelFactory.getSignInManager().signOut(false);
        return null;
    }
    
    
}
