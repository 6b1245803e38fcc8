/*
 * A zero-argument function object that starts the device binding status query on its captured
 * model. It calls stop() first only when mDeviceBindingStatusQuery is non-null, and it returns
 * null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class DeviceBindingStatusModelImpl_start_136__Fun extends Function
{
    public  DeviceBindingStatusModelImpl_start_136__Fun(DeviceBindingStatusModelImpl model)
    {
        super(0, 0);
        this.model = model;
    }
    
    
    public  DeviceBindingStatusModelImpl model;
    
    @Override
    public  Object __hx_invoke0_o()
    {
        if (this.model.mDeviceBindingStatusQuery != null)
        {
            // stop the running query before starting a new one
            this.model.stop();
        }
        this.model.startDeviceBindingStatusQuery();
        return null;
    }
    
    
}
