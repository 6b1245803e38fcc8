/*
 * Joins the inbound and request interceptor contracts and adds a boolean-returning setter for the
 * not-server-request flag.
 */
package com.torvatro.shared.rpchandlers;

import haxe.lang.IHxObject;

public abstract interface TrioTwoWayInterceptHandler extends IHxObject, InboundInterceptHandler, TrioInterceptHandler {
    abstract public boolean setIsNotServerRequest(boolean val) ;
    
}
