/*
 * Reply channel a handler works through: it reports the request's monitoring mode, body id, schema
 * version and id-sequence flag, and sends intermediate, final or error replies, or relays a
 * request onward, either with query properties or through the relay-and-final form.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.IHxObject;

public abstract interface TrioResponder extends IHxObject {
    abstract public boolean isMonitoring() ;
    
    abstract public String getRequestBodyId() ;
    
    abstract public int getSchemaVersion() ;
    
    abstract public boolean isIdSequence() ;
    
    abstract public void sendIntermediate(ITrioObject msg) ;
    
    abstract public void sendFinal(ITrioObject msg) ;
    
    abstract public void sendError(ErrorCode errorCode, String errorDetail) ;
    
    abstract public void relayRequest(ITrioObject request, QueryProperties syncProps) ;
    
    abstract public void relayRequestAndSendFinal(ITrioObject request) ;
    
}
