/*
 * Adds DVR operations to the device accessors. Six of them return a Promise that settles later:
 * access flags, the LAN IP address, out-of-home proxy info for a given string, and daily or test
 * service calls that yield OK. Two boolean checks answer at once.
 */
package com.torvatro.haxeui.stream.setup;

import com.torvatro.core.trio.OutOfHomeStreamingProxyInfo;
import com.torvatro.haxeui.stream.setup.impl.OK;

import haxe.lang.IHxObject;

import unnamed.ApFlagsRequest;

public interface DvrDevice extends DeviceRequests, IHxObject {
    com.torvatro.haxeui.stream.setup.Promise<ApFlagsRequest> getApFlags();
    com.torvatro.haxeui.stream.setup.Promise<String> get_dvrLanIpAddress();
    boolean isCurrentDvrLocal();
    boolean isDailyCallInProgress();
    com.torvatro.haxeui.stream.setup.Promise<OK> requestDailyServiceCall();
    com.torvatro.haxeui.stream.setup.Promise<OutOfHomeStreamingProxyInfo> requestOutOfHomeProxyInfo(java.lang.String lang);
    com.torvatro.haxeui.stream.setup.Promise<OK> requestTestServiceCall();
}
