/*
 * Response path of queryPromise. The query's response goes through the onResponse filter, and a
 * non-null result is delivered on the request promise. A null result delivers nothing and leaves
 * the query attached, so a later response can still be delivered.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.Function;

import com.torvatro.core.querypatterns.IQueryPattern;

public class DvrDeviceImpl_queryPromise_78__Fun<T> extends Function
{
    public DvrDeviceImpl_queryPromise_78__Fun(CancellablePromise<T> requestPromise, IQueryPattern query, Function onResponse, boolean isMonitoringQuery) {
        super(0, 0);
        this.requestPromise = requestPromise;
        this.query = query;
        this.onResponse = onResponse;
        this.isMonitoringQuery = isMonitoringQuery;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o() {
        java.lang.Object o = this.onResponse.__hx_invoke1_o(0.0, this.query.get_response());
        if (o != null) 
        {
            this.requestPromise.deliver(((T) (o) ));
            // A monitoring query stays attached after delivering. Any other query is detached once
            // it has delivered.
            if (!this.isMonitoringQuery) 
            {
                this.query.detach();
            }
        }
        return null;
    }
    
    
    public CancellablePromise<T> requestPromise;
    public IQueryPattern query;
    public Function onResponse;
    public boolean isMonitoringQuery;
}
