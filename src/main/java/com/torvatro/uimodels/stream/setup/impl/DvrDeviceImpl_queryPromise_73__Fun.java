/*
 * Error path of queryPromise, invoked with no arguments. It stops the device's service call, then
 * rejects the request promise with TCDCallFailed.Error, built from the query's current response
 * and the query itself. It returns null.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.Function;

import com.torvatro.core.querypatterns.IQueryPattern;

public class DvrDeviceImpl_queryPromise_73__Fun<T> extends Function
{
    public DvrDeviceImpl_queryPromise_73__Fun(CancellablePromise<T> requestPromise, IQueryPattern query, DvrDeviceImpl dvrDevice) {
        super(0, 0);
        this.requestPromise = requestPromise;
        this.query = query;
        this.dvrDevice = dvrDevice;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o() {
        this.dvrDevice.stopServiceCall();
        this.requestPromise.reject(TCDCallFailed.Error(this.query.get_response(), this.query));
        return null;
    }
    
    
    public CancellablePromise<T> requestPromise;
    public IQueryPattern query;
    public DvrDeviceImpl dvrDevice;
}
