package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

// This defines a model that is responsible for tracking the binding state of this device.
public interface DeviceBindingStatusModel extends IModel, IHxObject
{
    /**
     * Registers the listener told about this device's binding state.
     */
    void setDeviceBindingStatusListener(IDeviceBindingStatusListener listener);
    
}
