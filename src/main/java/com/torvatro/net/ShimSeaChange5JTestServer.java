/*
 * Runs a local HTTP server on port 8080 that imitates a SeaChange streaming session service for
 * tests. handle reads each request that has a body as text and picks a handler by the first
 * operation name it finds in it. Each handler builds a session or error object, turns it into XML
 * through the shared serializer, and attaches it with doSendResponse. Create-session and
 * keep-alive answers are chosen at random among the test response codes, so repeated runs cover
 * success, error and state-change paths. A status set through setForceError overrides all of this
 * until it is set back to zero.
 */
package com.torvatro.net;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shim.net.IShimSeaChangeTestServer;
import com.torvatro.uimodels.stream.seachange.SeaChangeAsset;
import com.torvatro.uimodels.stream.seachange.SeaChangePlaylist;
import com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse;
import com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse;
import com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.ContentProducer;
import org.apache.http.entity.EntityTemplate;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class ShimSeaChange5JTestServer extends BasicHTTPServer implements IShimSeaChangeTestServer {
    private static final String TAG = "SeaChangeTestServer";
    /**
     * The port is used both to start the server and to build URL, so changing it here keeps
     * getServerURL in step.
     */
    private static final int PORT = 8080;
    private static final String URL = "http://127.0.0.1:" + PORT + "/";
    private static final String[] FAKE_CONTENT_URLS = new String[] {"skymovies://movies/skyprem|com.bskyb.skymovies|popupName", "skymovies://movies/skyprem", "http://localhost/testlink", "https://localhost/testlink"};
    /**
     * Every session response carries this same id, whichever session the request named.
     */
    final String mSessionId = "myFakeSessionId";
    /**
     * Zero means normal handling; any other value is sent as the HTTP status of every request that
     * has a body.
     */
    int mErrorCode = 0;
    SeaChangeXMLSerializer mXmlSerializer = new SeaChangeXMLSerializer();

    public ShimSeaChange5JTestServer() {
        super(PORT);
    }

    @Override
    public void startServer() {
        // Start-up failures are only logged, so callers get a normal return and learn of a failure
        // only when the server does not answer.
        try {
            super.startServer();
        } catch (Exception e) {
            TivoLogger.e(TAG, "Starting server failed with " + e.getMessage());
        }
    }

    @Override
    public String getServerURL() {
        return URL;
    }

    /**
     * Takes effect on the next request; for example setForceError(503) makes each body-carrying
     * request return 503 with no body, and setForceError(0) restores normal answers.
     */
    public void setForceError(int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * Only requests that carry an entity are answered here; for any other request the response is
     * left untouched.
     */
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) throws HttpException, IOException {
        if (request instanceof HttpEntityEnclosingRequest) {
            HttpEntity entity = ((HttpEntityEnclosingRequest)request).getEntity();
            // The whole body is read into memory and decoded with the platform default charset
            // before matching.
            byte[] data = EntityUtils.toByteArray(entity);
            String strReq = new String(data);
            TivoLogger.i(TAG, "got request: " + strReq);
            // The forced error is checked after logging but before dispatch, so it bypasses every
            // handler and sends no body.
            if (mErrorCode != 0) {
                response.setStatusCode(mErrorCode);
                return;
            }
            // Names are tested in this order by plain substring matching, so a body naming several
            // operations goes to the first match, and a body matching none leaves the response
            // unchanged.
            if (strReq.contains("CreateSession")) {
                handleCreateSessionRequest(strReq, request, response, context);
            } else if (strReq.contains("PlayNotification")) {
                handlePlayNotificationRequest(strReq, request, response, context);
            } else if (strReq.contains("PauseNotification")) {
                handlePauseNotificationRequest(strReq, request, response, context);
            } else if (strReq.contains("KeepAliveNotification")) {
                handleKeepAliveRequest(strReq, request, response, context);
            } else if (strReq.contains("DeleteSession")) {
                handleDeleteRequest(strReq, request, response, context);
            }
        }
    }

    private void handleKeepAliveRequest(String strReq, HttpRequest request, HttpResponse response, HttpContext context) {
        TivoLogger.i(TAG, "handleKeepAliveRequest");
        // Math.random is in [0,1), so scaling by the number of constants and truncating gives an
        // index from 0 to length-1, with equal odds for each code.
        int off = (int)(Math.random() * SeaChangeTestResponseCode.values().length);
        SeaChangeTestResponseCode code = SeaChangeTestResponseCode.values()[off];
        if (code == SeaChangeTestResponseCode.RESPONSE_ERROR) {
            SeaChangeSessionErrorResponse r = new SeaChangeSessionErrorResponse();
            r.setSource("some fake source");
            r.setTimestamp("fake timestamp");
            r.setMessage("This is random fake error from the test server on keep alive");
            // The error object goes out with status 500, so the client sees both an HTTP failure
            // and an error body it can parse.
            response.setStatusCode(500);
            doSendResponse(response, mXmlSerializer.deflate(r));
        } else {
            SeaChangeSessionResponse sr = new SeaChangeSessionResponse();
            sr.id = mSessionId;
            // Each non-error code maps to a session state on a 200 response; any code other than
            // the two named cases reports Playing.
            switch (code) {
                case RESPONSE_NO_ENTITLEMENT:
                    sr.setState("EntitlementTimedOut");
                    break;
                case RESPONSE_UNAUTHORISED:
                    sr.setState("Unauthorised");
                    break;
                default:
                    sr.setState("Playing");
                    break;
            }
            response.setStatusCode(200);
            doSendResponse(response, mXmlSerializer.deflate(sr));
        }
    }

    private void handlePauseNotificationRequest(final String req, HttpRequest request, HttpResponse response, HttpContext context) {
        TivoLogger.i(TAG, "handlePauseNotificationRequest");

        SeaChangeSessionResponse r = new SeaChangeSessionResponse();
        r.id = mSessionId;
        r.setState("Paused");

        response.setStatusCode(200);

        this.doSendResponse(response, mXmlSerializer.deflate(r));
    }

    private void handlePlayNotificationRequest(final String req, HttpRequest request, HttpResponse response, HttpContext context) {
        TivoLogger.i(TAG, "handlePlayNotificationRequest");

        SeaChangeSessionResponse r = new SeaChangeSessionResponse();
        r.id = mSessionId;
        r.setState("Playing");

        response.setStatusCode(200);

        this.doSendResponse(response, mXmlSerializer.deflate(r));
    }


    /**
     * Answers a create-session request with a randomly chosen outcome: status 500 with an error
     * body, a 200 whose state is EntitlementTimedOut with no playlist, or a 200 Created session
     * holding a one-asset playlist.
     */
    private void handleCreateSessionRequest(final String req, HttpRequest request, HttpResponse response, HttpContext context) {
        TivoLogger.i(TAG, "handleCreateSessionRequest ");
        int off = (int)(Math.random() * SeaChangeTestResponseCode.values().length);
        SeaChangeTestResponseCode code = SeaChangeTestResponseCode.values()[off];
        if (code == SeaChangeTestResponseCode.RESPONSE_ERROR) {
            SeaChangeSessionErrorResponse r = new SeaChangeSessionErrorResponse();
            r.setSource("some fake source");
            r.setTimestamp("fake timestamp");
            r.setMessage("This is random fake error from the test server on create session");
            response.setStatusCode(500);
            doSendResponse(response, mXmlSerializer.deflate(r));
        } else {
            SeaChangeSessionResponse sr = new SeaChangeSessionResponse();
            sr.id = mSessionId;
            // RESPONSE_UNAUTHORISED has no case here, so it falls to default and yields a normal
            // Created session.
            switch (code) {
                case RESPONSE_NO_ENTITLEMENT:
                    sr.setState("EntitlementTimedOut");
                    response.setStatusCode(200);
                    doSendResponse(response, mXmlSerializer.deflate(sr));
                    break;
                default:
                    // The asset allows pause and skip but not fast-forward or rewind, giving the
                    // client a fixed set of trick-play permissions to enforce.
                    SeaChangeAsset asst = new SeaChangeAsset();
                    asst.allowPause = true;
                    asst.allowFastForward = false;
                    asst.allowSkip = true;
                    asst.allowRewind = false;
                    asst.id = "myFakeAssetId";
                    // A new content URL is drawn at random for each created session.
                    asst.value = createFakeContent();
                    asst.ordinal = 0;

                    SeaChangePlaylist play = new SeaChangePlaylist();
                    play.id = "someFakePlayListId";
                    play.add(asst);
                    sr.playlist = play;
                    sr.setState("Created");
                    response.setStatusCode(200);
                    doSendResponse(response, mXmlSerializer.deflate(sr));
            }
        }
    }

    /**
     * Wraps the XML in a text/xml entity; the caller must set the status code first, since this
     * method never touches it.
     */
    private void doSendResponse(HttpResponse response, final String xmlResponse) {
        try {
            TivoLogger.i(TAG, "doSendResponse response " + xmlResponse);
            // The producer runs only when the entity is written to the connection, which is why
            // xmlResponse is captured as a final value instead of being written now.
            EntityTemplate body = new EntityTemplate(new ContentProducer() {
                public void writeTo(final OutputStream outstream) throws IOException {
                    OutputStreamWriter writer = new OutputStreamWriter(outstream);

                    writer.write(xmlResponse);
                    // Flushing is needed because the writer buffers and is never closed here;
                    // without it the bytes could stay in the writer and the body would arrive
                    // empty or cut short.
                    writer.flush();
                }
            });
            response.setHeader("Content-Type", "text/xml");
            response.setEntity(body);
            TivoLogger.i(TAG, "doSendResponse done ");
        } catch (Exception ex) {
            TivoLogger.i(TAG, "doSendResponse exception " + ex.getMessage());
        }
    }

    /**
     * Acknowledges a delete with status 200 and a body of a single newline; the request text is
     * not examined.
     */
    private void handleDeleteRequest(final String str, HttpRequest request, HttpResponse response, HttpContext context) {
        TivoLogger.i(TAG, "handleDeleteRequest ");
        try {
            response.setStatusCode(200);

            response.setHeader("Content-Type", "text/xml");

            EntityTemplate body = new EntityTemplate(new ContentProducer() {
                public void writeTo(final OutputStream outstream) throws IOException {
                    OutputStreamWriter writer = new OutputStreamWriter(outstream);

                    writer.write("\n");
                    writer.flush();
                }
            });
            response.setHeader("Content-Type", "text/xml");
            response.setEntity(body);
        } catch (Exception ex) {
            TivoLogger.i(TAG, "handleDeleteRequest exception " + ex.getMessage());
        }
    }

    /**
     * Picks one of the four FAKE_CONTENT_URLS with equal odds; for example Math.random() of 0.6
     * gives 0.6 × 4 = 2.4, truncated to index 2, the third entry.
     */
    private String createFakeContent() {
        double rand = Math.random();
        int off = (int)(rand * FAKE_CONTENT_URLS.length);
        return FAKE_CONTENT_URLS[off];
    }

}
