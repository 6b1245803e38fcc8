/*
 * Handler contract: processes one wrapped incoming request and can be told to cancel.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.IHxObject;

public interface RpcHandler extends IHxObject {
    void handleRequest(TrioRequestWrapper requestWrapper);

    void cancel();
}
