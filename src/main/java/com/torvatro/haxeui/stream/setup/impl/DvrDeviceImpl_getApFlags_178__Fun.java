/*
 * Zero-argument listener for an ApFlagsRequest's ready signal. It passes the stored request to the
 * stored callback, which getApFlags binds to its promise's deliver.
 */
package com.torvatro.haxeui.stream.setup.impl;

import haxe.lang.Function;

import unnamed.ApFlagsRequest;

public class DvrDeviceImpl_getApFlags_178__Fun extends Function
{
    public DvrDeviceImpl_getApFlags_178__Fun(Function callback, ApFlagsRequest apFlagsRequest) {
        super(0, 0);
        this.callback = callback;
        this.apFlagsRequest = apFlagsRequest;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o() {
        // The request object itself is the delivered value; the listener returns null.
        callback.__hx_invoke1_o(0.0, apFlagsRequest);
        return null;
    }
    
    
    public Function callback;
    public ApFlagsRequest apFlagsRequest;
}
