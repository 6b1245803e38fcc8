/*
 * Releases the device's status query. When mStatusQuery is set, it is destroyed and the field is
 * cleared, so running this again does nothing.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.Function;

public class DvrDeviceImpl_stopServiceCall_114__Fun extends Function
{
    public DvrDeviceImpl_stopServiceCall_114__Fun(DvrDeviceImpl dvrDevice) {
        super(0, 0);
        this.dvrDevice = dvrDevice;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o() {
        if (this.dvrDevice.mStatusQuery != null) 
        {
            this.dvrDevice.mStatusQuery.destroy();
            this.dvrDevice.mStatusQuery = null;
        }
        return null;
    }
    
    
    public DvrDeviceImpl dvrDevice;
}
