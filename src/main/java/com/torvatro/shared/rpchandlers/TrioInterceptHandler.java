/*
 * Contract for request interceptors: setup with a responder and request body id, incoming
 * requests, remote responses with a last-message flag, and teardown.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.IHxObject;

public abstract interface TrioInterceptHandler extends IHxObject {
    abstract public void onInit(TrioResponder responder, String requestBodyId) ;
    
    abstract public void onRequest(ITrioObject request) ;
    
    abstract public void onRemoteResponse(ITrioObject response, boolean isLast) ;
    
    abstract public void onDestroy() ;
    
}
