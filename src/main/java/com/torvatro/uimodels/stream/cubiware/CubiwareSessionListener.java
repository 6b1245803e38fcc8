/*
 * Implementers receive the outcomes of Cubiware session requests. These are the push-server URL
 * reply, the opening and closing of streaming and authentication sessions, and keep-alive replies,
 * with payloads passed as untyped objects. Errors are reported together with the
 * CubiwareRequestType that failed.
 */
package com.torvatro.uimodels.stream.cubiware;

import haxe.lang.IHxObject;

/** Callbacks invoked while connecting to the Cubiware service and managing its sessions. */
public interface CubiwareSessionListener extends IHxObject
{
	abstract public void onPushserverUrlAvailable(Object response0);
	abstract public void onSessionError(CubiwareRequestType requestType0, Object error0);
	abstract public void onStreamingSessionCreated(Object sessionResponse0);
	abstract public void onStreamingSessionClosed();
	abstract public void onAuthenticationSessionCreated(Object sessionResponse0);
	abstract public void onKeepAliveResponse(Object response0);
	abstract public void onKeepAliveStreamingResponse(Object response0);
}
