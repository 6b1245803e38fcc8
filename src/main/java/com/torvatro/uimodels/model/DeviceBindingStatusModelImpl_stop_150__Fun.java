/*
 * A zero-argument function object that calls destroyDeviceBindingStatusQuery on its captured model
 * each time it is invoked, then returns null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class DeviceBindingStatusModelImpl_stop_150__Fun extends Function
{
    public  DeviceBindingStatusModelImpl_stop_150__Fun(DeviceBindingStatusModelImpl model)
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
