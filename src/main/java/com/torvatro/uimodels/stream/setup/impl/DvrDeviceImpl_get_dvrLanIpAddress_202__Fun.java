/*
 * Turns the answer to the LAN address query into a string. For an IpAddressList with at least one
 * entry, it returns field 667 of the first IpAddress as text. Any other message, or an empty list,
 * gives null.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IpAddress;
import com.torvatro.core.trio.IpAddressList;

import haxe.lang.Function;
import haxe.root.Array;

public class DvrDeviceImpl_get_dvrLanIpAddress_202__Fun extends Function
{
    public DvrDeviceImpl_get_dvrLanIpAddress_202__Fun() {
        super(1, 0);
    }
    
    
    @Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object lanIpAddressResponse) {
        // When the object slot holds Runtime.undefined, the argument came in floatArg.
        ITrioObject response = ( (( lanIpAddressResponse == ((java.lang.Object) (haxe.lang.Runtime.undefined) ) )) ? ((ITrioObject) ((java.lang.Object) (floatArg) )) : ((ITrioObject) (lanIpAddressResponse) ));
        java.lang.String result;
        if (( response instanceof IpAddressList )) 
        {
            IpAddressList ipAddresses = ((IpAddressList) (response) );
            boolean contains = false;
            if (ipAddresses != null) 
            {
                // Only the first entry is read, so this check keeps that read from running on an
                // empty array.
                contains = ( ((Array) (ipAddresses.mFields.get(667)) ).length > 0 );
            }
            java.lang.String firstIp = null;
            if (contains) 
            {
                firstIp = haxe.lang.Runtime.toString(((IpAddress) (((Array) (ipAddresses.mFields.get(667)) ).__get(0)) ).mFields.get(667));
            }
            result = firstIp;
        }
        else 
        {
            result = null;
        }
        return result;
    }
    
    
    public static DvrDeviceImpl_get_dvrLanIpAddress_202__Fun __hx_current;
}
