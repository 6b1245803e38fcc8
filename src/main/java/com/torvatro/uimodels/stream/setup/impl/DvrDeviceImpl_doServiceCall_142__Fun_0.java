/*
 * Judges each response of the status query made for the service call. Only a PhoneHomeStatusEvent
 * whose field 665 equals 23 and whose field 1173 equals 11 ends the call: the device's service
 * call is stopped and OK.ok is returned. Any other message yields null.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.PhoneHomeStatusEvent;

import haxe.lang.Function;

public class DvrDeviceImpl_doServiceCall_142__Fun_0 extends Function
{
    public DvrDeviceImpl_doServiceCall_142__Fun_0(DvrDeviceImpl dvrDevice) {
        super(1, 0);
        this.dvrDevice = dvrDevice;
    }
    
    
    @Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object msg) {
        // When the object slot holds Runtime.undefined, the message came in floatArg and is read
        // from there.
        ITrioObject message = ( (( msg == ((java.lang.Object) (haxe.lang.Runtime.undefined) ) )) ? ((ITrioObject) ((java.lang.Object) (floatArg) )) : ((ITrioObject) (msg) ));
        java.lang.Object result;
        if (( message instanceof PhoneHomeStatusEvent )) 
        {
            PhoneHomeStatusEvent phoneHomeStatusEvent = ((PhoneHomeStatusEvent) (message) );
            boolean validStatusCode = haxe.lang.Runtime.eq(phoneHomeStatusEvent.mFields.get(665), 23);
            boolean isStatusCode = (validStatusCode ? haxe.lang.Runtime.eq(phoneHomeStatusEvent.mFields.get(1173), Integer.valueOf(11)) : false);
            boolean isValidStatus = ( validStatusCode && isStatusCode );
            if (isValidStatus) 
            {
                this.dvrDevice.stopServiceCall();
                return OK.ok;
            }
            // If this serves as the onResponse of DvrDeviceImpl_queryPromise_78__Fun, null
            // delivers nothing, and the next event is judged again.
            result = null;
        }
        else 
        {
            result = null;
        }
        return result;
    }
    
    
    public DvrDeviceImpl dvrDevice;
}
