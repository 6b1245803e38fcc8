/*
 * A zero-argument function object that asks the captured device's video partners model to refresh
 * with argument 0. It skips the call when that model is null and returns null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class DeviceImpl_refreshVideoPartners_1506__Fun extends Function
{
    public  DeviceImpl_refreshVideoPartners_1506__Fun(DeviceImpl device)
    {
        super(0, 0);
        this.device = device;
    }
    
    
    public  DeviceImpl device;
    
    @Override
    public  Object __hx_invoke0_o()
    {
        if (this.device.mDeviceGlobalData.getDeviceVideoPartnersModel() != null)
        {
            this.device.mDeviceGlobalData.getDeviceVideoPartnersModel().refresh(0);
        }
        return null;
    }
    
    
}
