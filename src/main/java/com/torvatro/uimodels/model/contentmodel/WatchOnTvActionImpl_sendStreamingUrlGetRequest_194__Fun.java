/*
 * Zero-argument callback that passes the request query it captured to its owner's
 * onStreamingUrlGetError.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;

import haxe.lang.Function;

public class WatchOnTvActionImpl_sendStreamingUrlGetRequest_194__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        this.owner.onStreamingUrlGetError(this.requestQuery);
        return null;
    }


    public WatchOnTvActionImpl_sendStreamingUrlGetRequest_194__Fun(final IQueryQuestionAnswer requestQuery, final WatchOnTvActionImpl owner)
    {
        // No arguments are declared, so the captured fields carry all the state the call needs.
        super(0, 0);
        this.requestQuery = requestQuery;
        this.owner = owner;
    }


    public IQueryQuestionAnswer requestQuery;
    public WatchOnTvActionImpl owner;
}
