/*
 * Converts between query objects and wire strings. makeTrioWrapper parses a raw response string
 * into a wrapper, getRpcId and deserialize read from that wrapper, and serialize and
 * getSerializeHeaders build the outgoing text and headers.
 */
package com.torvatro.core.trio.mindrpc;

import com.torvatro.core.trio.ITrioObject;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;

public interface ITrioObjectMarshaller extends IHxObject {
    ITrioResponseWrapper makeTrioWrapper(String responseString);

    int getRpcId(ITrioResponseWrapper resp);

    String serialize(ITrioObject trio, StringMap<String> headers, IContextAppInfo appInfo, String feature, Object queryMergingHints, Object options);

    ITrioObject deserialize(ITrioResponseWrapper response, Object options);

    StringMap<String> getSerializeHeaders(ITrioObject query, StringMap<String> extraHeaders, IContextAppInfo packageInfo, Object serializeAllNamedParams, Object ignoreHeaders);
}
