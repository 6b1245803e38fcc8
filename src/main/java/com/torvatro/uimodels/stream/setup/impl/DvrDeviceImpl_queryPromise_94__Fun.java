/*
 * Timeout path of queryPromise, invoked with one argument. It stops the device's service call and,
 * if the request promise is still pending, rejects it with TCDCallFailed.Timeout, which carries
 * the timeout value and the query.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.Function;

import com.torvatro.core.querypatterns.IQueryPattern;

public class DvrDeviceImpl_queryPromise_94__Fun<T> extends Function
{
    public DvrDeviceImpl_queryPromise_94__Fun(CancellablePromise<T> requestPromise, IQueryPattern query, DvrDeviceImpl dvrDevice, int timeout) {
        super(1, 0);
        this.requestPromise = requestPromise;
        this.query = query;
        this.dvrDevice = dvrDevice;
        this.timeout = timeout;
    }
    
    
    @Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object timer) {
        if (( timer == ((java.lang.Object) (haxe.lang.Runtime.undefined) ) )) 
        {
            timer = ((java.lang.Object) (floatArg) );
        }
        this.dvrDevice.stopServiceCall();
        // The pending check keeps a promise that was already delivered or rejected from being
        // rejected again. The service call is stopped either way.
        if (requestPromise.isPending()) 
        {
            this.requestPromise.reject(TCDCallFailed.Timeout(this.timeout, this.query));
        }
        return null;
    }
    
    
    public CancellablePromise<T> requestPromise;
    public IQueryPattern query;
    public DvrDeviceImpl dvrDevice;
    public int timeout;
}
