package com.torvatro.net;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.http.impl.bootstrap.HttpServer;
import org.apache.http.impl.bootstrap.ServerBootstrap;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * A small HTTP server on the loopback address: every request to its port goes to the subclass's
 * handle(request, response, context).
 */
public abstract class BasicHTTPServer implements HttpRequestHandler
{
    private final int mPort;
    private HttpServer mServer;

    protected BasicHTTPServer(int port)
    {
        mPort = port;
    }

    /**
     * Starts listening on 127.0.0.1 at the port given to the constructor; a second call while
     * running does nothing.
     */
    public void startServer() throws IOException
    {
        if (mServer != null)
        {
            return;
        }
        HttpServer server = ServerBootstrap.bootstrap()
                .setLocalAddress(InetAddress.getLoopbackAddress())
                .setListenerPort(mPort)
                .registerHandler("*", this)
                .create();
        server.start();
        mServer = server;
    }
}
