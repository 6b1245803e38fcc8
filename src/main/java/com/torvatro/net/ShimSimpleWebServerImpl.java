package com.torvatro.net;

import com.torvatro.android.fileserver.SimpleWebServer;
import com.torvatro.shim.net.IShimSimpleWebServer;

import java.io.IOException;

public class ShimSimpleWebServerImpl implements IShimSimpleWebServer {

    /**
     * Stop the simple web server.
     */
    public void stopSimpleWebServer() {
        SimpleWebServer.stopServer();
    }

    /**
     * Is the simple web server currently running?
     */
    public boolean isSimpleWebServerAlive() {
        return SimpleWebServer.isServerAlive();
    }

    /**
     * Start the simple web server with the given user agent.
     */
    public void startSimpleWebServer(String userAgent, boolean drmNotAllowed) {
        try {
            SimpleWebServer.startServer(userAgent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * String containing the host name for the simple web server, always
     * "127.0.0.1".
     */
    public String getSimpleWebServerHost() {
        return "127.0.0.1";
    }

    /**
     * Integer containing the port number for the simple web server.
     */
    public int getSimpleWebServerPort() {
        // Hard-coded; this value is not read from SimpleWebServer.
        return 3000;
    }

}
