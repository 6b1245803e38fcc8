/*
 * Second step of the service call, run with the phone-home answer: it returns the promise that
 * dvrDevice.queryPromise gives for the device's mStatusQuery, and
 * DvrDeviceImpl_doServiceCall_142__Fun_0 judges each response of that query.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.Function;

public class DvrDeviceImpl_doServiceCall_142__Fun extends Function
{
    public DvrDeviceImpl_doServiceCall_142__Fun(DvrDeviceImpl dvrDevice) {
        super(1, 0);
        this.dvrDevice = dvrDevice;
    }
    
    
    @Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object event) {
        if (( event == ((java.lang.Object) (haxe.lang.Runtime.undefined) ) )) 
        {
            Double.valueOf(floatArg);
        }
        return dvrDevice.queryPromise(dvrDevice.mStatusQuery, true, new DvrDeviceImpl_doServiceCall_142__Fun_0(dvrDevice), null);
    }
    
    
    public DvrDeviceImpl dvrDevice;
}
