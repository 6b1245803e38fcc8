/*
 * A zero-argument function object bound to one DeviceBindingStatusModelImpl. Invoking it tears
 * down that model's device binding status query and returns null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class DeviceBindingStatusModelImpl_destroy_165__Fun extends Function
{
    public  DeviceBindingStatusModelImpl_destroy_165__Fun(DeviceBindingStatusModelImpl model)
    {
        super(0, 0);
        this.model = model;
    }
    
    
    public  DeviceBindingStatusModelImpl model;
    
    @Override
    public  Object __hx_invoke0_o()
    {
        this.model.destroyDeviceBindingStatusQuery();
        return null;
    }
    
    
}
