/*
 * Filters the answer to the out-of-home proxy info request. An OutOfHomeStreamingProxyInfo is
 * passed on only when field 1094, read as text, is non-null. Such an object without that field, or
 * any other message, gives null.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.OutOfHomeStreamingProxyInfo;

import haxe.lang.Function;

public class DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun extends Function
{
    public DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun() {
        super(1, 0);
    }
    
    
    @Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object outOfHomeProxyInfoResponse) {
        // When the object slot holds Runtime.undefined, the response came in floatArg.
        ITrioObject response = ( (( outOfHomeProxyInfoResponse == ((java.lang.Object) (haxe.lang.Runtime.undefined) ) )) ? ((ITrioObject) ((java.lang.Object) (floatArg) )) : ((ITrioObject) (outOfHomeProxyInfoResponse) ));
        java.lang.Object result;
        if (( response instanceof OutOfHomeStreamingProxyInfo )) 
        {
            OutOfHomeStreamingProxyInfo proxyInfo = ((OutOfHomeStreamingProxyInfo) (response) );
            java.lang.Object validProxyInfo = null;
            boolean hasField = false;
            if (proxyInfo != null) 
            {
                hasField = ( haxe.lang.Runtime.toString(proxyInfo.mFields.get(1094)) != null );
            }
            if (hasField) 
            {
                validProxyInfo = proxyInfo;
            }
            // If this serves as the onResponse of DvrDeviceImpl_queryPromise_78__Fun, null
            // delivers nothing, so a later response that has the field can still be delivered.
            return validProxyInfo;
        }
        else 
        {
            result = null;
        }
        return result;
    }
    
    
    public static DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun __hx_current;
}
