/*
 * Read-only view of one parsed RPC message. It gives the header and body strings and their
 * lengths, the rpc id, the protocol version, header lookup, format validity, and whether the
 * message is a server request or a cancel.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;

public interface ITrioResponseWrapper extends IHxObject {

    StringMap<String> generateHeadersMap();

    String getHeaderValue(String field);

    int get_mindVersion();

    String get_headerString();

    String get_bodyString();

    int get_headerLength();

    int get_bodyLength();

    int get_rpcId();

    boolean get_isRequestFromServer();

    boolean get_isCancelRequest();

    boolean get_isFormatValid();

    String get_rawString();

    @Override
    String toString();
}
