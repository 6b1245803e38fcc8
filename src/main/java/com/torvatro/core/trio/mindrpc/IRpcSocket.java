/*
 * Contract for a socket that carries RPC messages: connect to a host and port, send, report
 * connection and reconnection state, expose an event signal, and close.
 */
package com.torvatro.core.trio.mindrpc;

import com.torvatro.core.pf.signals.SocketSignal;

import haxe.lang.IHxObject;

public interface IRpcSocket extends IHxObject {
    SocketSignal get_socketEventSignal();

    boolean isConnected();

    boolean isReconnecting();

    void connect(String host, int port);

    void send(Object msg);

    void setProtocol(String protocol);

    String getMsgBufferData();

    void close();
}
