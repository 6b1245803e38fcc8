package com.torvatro.android.fileserver;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.util.Map;

/**
 * Mechanism to serve an internet directory/file.
 *
 */
public interface WebServerPlugin {
    /**
     * Initialize the plugin.
     *
     * @param args WebServer settings
     */
    void initialize(Map<String, String> args);

    /**
     * @param param asset
     * @return whether we can serve requested asset
     */
    boolean canServeUri(String param, File file);

    /**
     * Serve the file specified by the URI, with the given content type
     *
     * @param uri root of the files to be served
     * @param headers headers in case the plugin wants
     * @param wwwroot filesystem path to serve (may be overriden by the specific plugin)
     * @param mime content-type of the request
     * @return NanoHTTPD.Response to be served as http response
     */
    NanoHTTPD.Response serveFile(String uri, Map<String, String> headers, File wwwroot, String mime);
}
