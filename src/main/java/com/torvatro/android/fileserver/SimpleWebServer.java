/*
 * Holds at most one NanoHTTPD instance in a static field, guarded by the class lock. startServer
 * stops any old server, then builds a new one on the fixed loopback address and port and starts
 * it. The new server is published only after it has started, so isServerAlive stays false if start
 * throws. NanoHTTPD calls serve for each request. serve filters by method and path, maps the URI
 * onto the root folder and streams the file with its length.
 */
package com.torvatro.android.fileserver;

import com.torvatro.android.utils.TivoLogger;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The local web server that serves downloaded (side-loaded) shows to the video player on this
 * device: GET and HEAD of the files under one root folder, at 127.0.0.1:3000 only. One server
 * runs at a time.
 */
public class SimpleWebServer extends NanoHTTPD {

    private static final String TAG = "SimpleWebServer";
    private static final String HOST = "127.0.0.1";
    private static final int PORT = 3000;

    private static SimpleWebServer sServer;

    private final File mRootDir;

    private SimpleWebServer(File rootDir) {
        super(HOST, PORT);
        mRootDir = rootDir;
    }

    /**
     * Starts serving the files under rootPath; a server already running is stopped first.
     */
    public static synchronized void startServer(String rootPath) throws IOException {
        // Stopping first frees the fixed port for the new server.
        stopServer();
        // A null path is turned into an empty one so the File constructor gets a non-null
        // argument.
        SimpleWebServer server = new SimpleWebServer(new File(rootPath == null ? "" : rootPath));
        // false keeps NanoHTTPD's listening thread non-daemon; SOCKET_READ_TIMEOUT is the
        // library's read timeout for each connection.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        // Set only after start returns, so a failed bind throws out and leaves sServer null.
        sServer = server;
        TivoLogger.i(TAG, "serving " + rootPath + " at http://" + HOST + ":" + PORT + "/");
    }

    public static synchronized void stopServer() {
        if (sServer != null) {
            sServer.stop();
            sServer = null;
        }
    }

    public static synchronized boolean isServerAlive() {
        // A server object can exist yet have stopped listening, so isAlive is checked too.
        return sServer != null && sServer.isAlive();
    }

    @Override
    public Response serve(IHTTPSession session) {
        Method method = session.getMethod();
        if (method != Method.GET && method != Method.HEAD) {
            return newFixedLengthResponse(Response.Status.METHOD_NOT_ALLOWED, MIME_PLAINTEXT, "Method not allowed");
        }
        String uri = session.getUri();
        // Any URI holding .. is refused before it touches the disk, so a request cannot climb
        // above the root through a parent segment; /../x gives 403.
        if (uri == null || uri.contains("..")) {
            return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
        }
        // The URI keeps its leading slash and is joined under mRootDir, e.g. root /sdcard/shows
        // and /a/b.mp4 give /sdcard/shows/a/b.mp4.
        File file = new File(mRootDir, uri);
        // Folders, missing files and unreadable files all answer 404.
        if (!file.isFile() || !file.canRead()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: " + uri);
        }
        try {
            // The MIME type is guessed from the URI's extension, and the file length is sent as
            // the content length.
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(uri),
                    new FileInputStream(file), file.length());
        } catch (IOException e) {
            TivoLogger.e(TAG, "cannot read " + file, e);
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Cannot read " + uri);
        }
    }
}
