/*
 * Lookup contract that reports whether a request has a handler and returns the RpcHandler for a
 * request and feature name.
 */
package com.torvatro.core.trio.mindrpc;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.IHxObject;

public interface QueryHandlerRegistry extends IHxObject {
    RpcHandler getHandlerForRequest(ITrioObject request, String feature);

    boolean hasHandlerForRequest(ITrioObject request);
}
