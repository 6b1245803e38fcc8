/*
 * Translates an ExoPlaybackException into an Error that carries one integer code from one of two
 * numbering schemes: play-result codes or player-event codes. Both public entry points share map,
 * which dispatches on the exception's type to mapSource, mapRender or mapUnexpected. Each of those
 * picks a pair of codes by instanceof checks in a fixed order, and the Error constructor keeps
 * only the code that the caller's flag selects. Source failures may also carry an HTTP response
 * code as subcode, the response message and the failing URI, and invalid HTTP responses are logged
 * with their headers. The class holds no state.
 */
package com.torvatro.android.media;

import android.media.MediaCodec;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.source.hls.SampleQueueMappingException;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidContentTypeException;
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException;
import com.torvatro.android.utils.TivoLogger;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;

public class ExoPlayerErrorMapper {
    /**
     * Play-result codes are 0 for an unrecognised exception type and otherwise 68 to 85. They
     * overlap numerically with the player-event codes below (77 is audio write here and bad input
     * there), so a caller must know which entry point produced an Error to read its code.
     */
    public static final int PLAY_RESULT_FAILED_UNKNOWN_REASON = 0;
    public static final int PLAY_RESULT_FAILED_EXO_DOWNLOAD = 68;
    public static final int PLAY_RESULT_FAILED_EXO_BAD_INPUT = 69;
    public static final int PLAY_RESULT_FAILED_EXO_PARSER = 70;
    public static final int PLAY_RESULT_FAILED_EXO_PLAYLIST_STUCK = 71;
    public static final int PLAY_RESULT_FAILED_EXO_PLAYLIST_RESET = 72;
    public static final int PLAY_RESULT_FAILED_EXO_SAMPLE_QUEUE_MAPPING = 73;
    public static final int PLAY_RESULT_FAILED_EXO_SOURCE_EXCEPTION= 74;
    public static final int PLAY_RESULT_FAILED_EXO_AUDIO_CONFIGURATION = 75;
    public static final int PLAY_RESULT_FAILED_EXO_AUDIO_INITIALIZATION = 76;
    public static final int PLAY_RESULT_FAILED_EXO_AUDIO_WRITE = 77;
    public static final int PLAY_RESULT_FAILED_EXO_AUDIO_DECODER = 78;
    public static final int PLAY_RESULT_FAILED_EXO_ILLEGAL_STATE = 79;
    public static final int PLAY_RESULT_FAILED_EXO_DECODER_QUERY = 80;
    public static final int PLAY_RESULT_FAILED_EXO_DECODER_INITIALIZATION = 81;
    public static final int PLAY_RESULT_FAILED_EXO_DECODER_CRYPTO = 82;
    public static final int PLAY_RESULT_FAILED_EXO_SUBTITLE_DECODER = 83;
    public static final int PLAY_RESULT_FAILED_EXO_RENDER = 84;
    public static final int PLAY_RESULT_FAILED_EXO_UNEXPECTED = 85;

    /**
     * Player-event codes are 15 for an unrecognised exception type and otherwise 76 to 93; bad
     * input (77) is declared before download (76), so declaration order is not numeric order.
     */
    public static final int PLAYER_EVENT_PLAY_URL_STREAM_EXCEPTION_INTERNAL_ERROR = 15;
    public static final int PLAYER_EVENT_EXO_BAD_INPUT = 77;
    public static final int PLAYER_EVENT_EXO_DOWNLOAD_FAILED = 76;
    public static final int PLAYER_EVENT_EXO_PARSER_FAILURE = 78;
    public static final int PLAYER_EVENT_EXO_PLAYLIST_STUCK = 79;
    public static final int PLAYER_EVENT_EXO_PLAYLIST_RESET = 80;
    public static final int PLAYER_EVENT_EXO_SAMPLE_QUEUE_MAPPING_FAILED = 81;
    public static final int PLAYER_EVENT_EXO_SOURCE_EXCEPTION = 82;
    public static final int PLAYER_EVENT_EXO_AUDIO_CONFIGURATION_FAILED = 83;
    public static final int PLAYER_EVENT_EXO_AUDIO_INITIALIZATION_FAILED = 84;
    public static final int PLAYER_EVENT_EXO_AUDIO_WRITE_FAILED = 85;
    public static final int PLAYER_EVENT_EXO_AUDIO_DECODER_FAILED = 86;
    public static final int PLAYER_EVENT_EXO_ILLEGAL_STATE = 87;
    public static final int PLAYER_EVENT_EXO_DECODER_QUERY_FAILED = 88;
    public static final int PLAYER_EVENT_EXO_DECODER_INITIALIZATION_FAILED = 89;
    public static final int PLAYER_EVENT_EXO_DECODER_CRYPTO_FAILED = 90;
    public static final int PLAYER_EVENT_EXO_SUBTITLE_DECODER_FAILED = 91;
    public static final int PLAYER_EVENT_EXO_RENDER_FAILED = 92;
    public static final int PLAYER_EVENT_EXO_UNEXPECTED_FAILURE = 93;

    // ============================ PUBLIC METHODS ===============================

    public static Error mapExceptionToPlayResult(ExoPlaybackException exception) {
        // For example, a ParserException from the source yields code 70 here, while the same
        // exception through mapExceptionToPlayerEvent yields 78.
        return map(exception, true);
    }

    public static Error mapExceptionToPlayerEvent(ExoPlaybackException exception) {
        return map(exception, false);
    }

    // ============================ PRIVATE METHODS ===============================

    private static Error map(ExoPlaybackException exception, boolean mapToPlayResult) {
        // Only the getter matching the type field is called. Any other type falls to the default,
        // which gives 0 or 15 with no subcode, message or URI.
        switch (exception.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                return mapSource(exception.getSourceException(), mapToPlayResult);
            case ExoPlaybackException.TYPE_RENDERER:
                return mapRender(exception.getRendererException(), mapToPlayResult);
            case ExoPlaybackException.TYPE_UNEXPECTED:
                return mapUnexpected(exception.getUnexpectedException(), mapToPlayResult);
            default:
                return new Error(mapToPlayResult, PLAY_RESULT_FAILED_UNKNOWN_REASON, PLAYER_EVENT_PLAY_URL_STREAM_EXCEPTION_INTERNAL_ERROR);
        }

    }

    private static Error mapSource(IOException exception, boolean mapToPlayResult) {

        // HTTP failures are handled first and always return a download error; the subclass only
        // decides how much detail is logged and attached.
        if (exception instanceof HttpDataSourceException) {

            // These defaults hold for HTTP exceptions other than an invalid response code: subcode
            // 0 and no message. errorMessage feeds only the log; the Error receives
            // httpResponseMessage instead.
            String errorMessage = null;
            int httpResponseCode = 0;
            String httpResponseMessage = null;
            if (exception instanceof InvalidContentTypeException) {
                // An invalid content type is only logged; its Error keeps subcode 0 and a null
                // message.
                TivoLogger.e("ExoPlayerErrorMapper", "HTTP error is due to invalid content type: " + ((InvalidContentTypeException)exception).contentType);
            }
            else if (exception instanceof InvalidResponseCodeException){
                InvalidResponseCodeException responseCodeException = (InvalidResponseCodeException)exception;
                errorMessage = "HTTP error is due to invalid response code: " + responseCodeException.responseCode;
                // The status becomes the Error's subcode, for example 404 for a not-found
                // response.
                httpResponseCode = responseCodeException.responseCode;
                httpResponseMessage = responseCodeException.responseMessage;

                // The line is appended only when a message exists, so a missing message adds
                // nothing to the log.
                if (responseCodeException.responseMessage != null) {
                    errorMessage += "\nResponse message: " + responseCodeException.responseMessage;
                }

                // The keys are copied into a list so they can be sorted without changing the
                // exception's header map.
                java.util.ArrayList<String> headerNames = new java.util.ArrayList<String>(responseCodeException.headerFields.keySet());

                if (headerNames.size() > 0) {

                    // Sort headers so they're always logged in the same (alphabetical) order
                    Collections.sort(headerNames, new Comparator<String>() {
                        // Orders non-null names alphabetically with a null key last, so keys
                        // Server, null and Content-Type become Content-Type, Server, null.
                        // compareTo is case-sensitive, so Via sorts ahead of age.
                        public int compare(String a, String b) {
                            if (a == null) {
                                if (b != null) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            } else if (b == null) {  // a != null
                                return -1;
                            } else {  // a != null, b != null
                                return a.compareTo(b);
                            }
                        }
                    });


                    // Log the header fields and their values
                    for (String header : headerNames) {
                        // A header whose value list is null throws NullPointerException in the
                        // inner loop. It is caught so the remaining headers are still added, and
                        // the source exception's stack trace is printed.
                        try {
                            java.util.List<String> headerValues = responseCodeException.headerFields.get(header);
                            for (String headerValue : headerValues) {
                                // Each value gets its own indented line, so a header with two
                                // values appears twice.
                                errorMessage += "\n   " + header + ": " + headerValue;
                            }
                        } catch (NullPointerException e) {
                            exception.printStackTrace();
                        }
                    }
                }

                // Only invalid response codes reach this log line; the content-type case logs
                // above, and other HTTP exceptions log nothing.
                TivoLogger.e("ExoPlayerErrorMapper", errorMessage);
            }

            // The URI comes from the exception's dataSpec when present, otherwise it is null.
            Error errorToRet = new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_DOWNLOAD, PLAYER_EVENT_EXO_DOWNLOAD_FAILED, httpResponseCode, httpResponseMessage, ((HttpDataSourceException) exception).dataSpec != null ? ((HttpDataSourceException) exception).dataSpec.uri : null);
            return errorToRet;
        }

        Error errorToRet;
        // The remaining source exceptions are matched in this order and the first hit wins;
        // anything unmatched becomes the generic source error, 74 or 82.
        if (exception instanceof DataSourceException) {
            errorToRet= new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_DOWNLOAD, PLAYER_EVENT_EXO_DOWNLOAD_FAILED);
        }
        else if (exception instanceof UnrecognizedInputFormatException) {
            // Bad input, stuck playlist and reset playlist record the offending URI with subcode
            // 0; the other branches carry no URI.
            errorToRet = new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_BAD_INPUT, PLAYER_EVENT_EXO_BAD_INPUT, 0, ((UnrecognizedInputFormatException) exception).uri);
        }
        else if (exception instanceof ParserException) {
            errorToRet= new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_PARSER, PLAYER_EVENT_EXO_PARSER_FAILURE);
        }
        else if (exception instanceof HlsPlaylistTracker.PlaylistStuckException) {
            errorToRet = new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_PLAYLIST_STUCK, PLAYER_EVENT_EXO_PLAYLIST_STUCK, 0, ((HlsPlaylistTracker.PlaylistStuckException) exception).url);
        }
        else if (exception instanceof HlsPlaylistTracker.PlaylistResetException) {
            errorToRet = new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_PLAYLIST_RESET, PLAYER_EVENT_EXO_PLAYLIST_RESET, 0, ((HlsPlaylistTracker.PlaylistResetException) exception).url);
        }
        else if (exception instanceof SampleQueueMappingException) {
            errorToRet= new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_SAMPLE_QUEUE_MAPPING, PLAYER_EVENT_EXO_SAMPLE_QUEUE_MAPPING_FAILED);
        }
        else {
            errorToRet= new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_SOURCE_EXCEPTION, PLAYER_EVENT_EXO_SOURCE_EXCEPTION);
        }
        return errorToRet;
    }

    private static Error mapRender(Exception exception, boolean mapToPlayResult) {
        // Checks run top to bottom and the first match wins, so an exception that is an instance
        // of several listed types takes the earliest code.
        if (exception instanceof AudioSink.ConfigurationException) {
            return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_AUDIO_CONFIGURATION, PLAYER_EVENT_EXO_AUDIO_CONFIGURATION_FAILED);
        }
        if (exception instanceof AudioSink.InitializationException) {
            return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_AUDIO_INITIALIZATION, PLAYER_EVENT_EXO_AUDIO_INITIALIZATION_FAILED);
        }
        if (exception instanceof AudioSink.WriteException) {
            return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_AUDIO_WRITE, PLAYER_EVENT_EXO_AUDIO_WRITE_FAILED);
        }
        // ExoPlayer 2.12 folded AudioDecoderException into DecoderException, which subtitle and
        // MediaCodec decoder failures share; those keep the mappings they had.
        if (exception instanceof DecoderException && !(exception instanceof SubtitleDecoderException)
                && !(exception instanceof MediaCodecDecoderException)) {
            // Any other DecoderException lands here as an audio decoder failure (78 or 86). The
            // excluded subtitle decoder failures reach their own branch below, and MediaCodec
            // decoder failures fall to the generic render code unless a later check matches them.
            return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_AUDIO_DECODER, PLAYER_EVENT_EXO_AUDIO_DECODER_FAILED);
        }
        // This check comes before the MediaCodec checks, so any IllegalStateException subclass
        // maps to 79 or 87 here.
        if (exception instanceof IllegalStateException) {
            return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_ILLEGAL_STATE, PLAYER_EVENT_EXO_ILLEGAL_STATE);
        }
        if (exception instanceof MediaCodecUtil.DecoderQueryException) {
            return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_DECODER_QUERY, PLAYER_EVENT_EXO_DECODER_QUERY_FAILED);
        }
        if (exception instanceof MediaCodecRenderer.DecoderInitializationException) {
            return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_DECODER_INITIALIZATION, PLAYER_EVENT_EXO_DECODER_INITIALIZATION_FAILED);
        }
        if (exception instanceof MediaCodec.CryptoException) {
            return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_DECODER_CRYPTO, PLAYER_EVENT_EXO_DECODER_CRYPTO_FAILED);
        }
        if (exception instanceof SubtitleDecoderException) {
            return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_SUBTITLE_DECODER, PLAYER_EVENT_EXO_SUBTITLE_DECODER_FAILED);
        }
        // A renderer exception that matches none of the checks becomes 84 or 92.
        return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_RENDER, PLAYER_EVENT_EXO_RENDER_FAILED);
    }

    /**
     * The runtime exception's details are not inspected; every unexpected failure gets 85 or 93.
     */
    private static Error mapUnexpected(RuntimeException exception, boolean mapToPlayResult) {
        return new Error(mapToPlayResult, PLAY_RESULT_FAILED_EXO_UNEXPECTED, PLAYER_EVENT_EXO_UNEXPECTED_FAILURE);
    }

    // ============================ INNER CLASSES ===============================

    public static class Error {
        /**
         * Holds either the play-result code or the player-event code, chosen at construction by
         * the mapToPlayResult flag.
         */
        public int code;
        /**
         * The HTTP response code for invalid response codes, otherwise 0.
         */
        public int subcode;
        /**
         * String form of the failing URI, or null when the mapping has none.
         */
        public String uri;
        /**
         * The server's HTTP response message, not the logged error text; null in every other case.
         */
        public String message;

        public Error(boolean mapToPlayResult, int playResultCode, int playerEventCode) {
            // The shorter constructors fill in subcode 0 and a null message and URI. The cast
            // picks the String overload, because a bare null would match both six-argument forms.
            this(mapToPlayResult, playResultCode, playerEventCode, 0, null, (String)null);
        }

        public Error(boolean mapToPlayResult, int playResultCode, int playerEventCode, int subcode) {
            this(mapToPlayResult, playResultCode, playerEventCode, subcode, null, (String)null);
        }

        public Error(boolean mapToPlayResult, int playResultCode, int playerEventCode, int subcode, Uri uri) {
            // A null Uri stays null rather than becoming the text "null".
            this(mapToPlayResult, playResultCode, playerEventCode, subcode, null, uri == null ? null : uri.toString());
        }

        public Error(boolean mapToPlayResult, int playResultCode, int playerEventCode, int subcode, String message, Uri uri) {
            this(mapToPlayResult, playResultCode, playerEventCode, subcode, message, uri == null ? null : uri.toString());
        }

        public Error(boolean mapToPlayResult, int playResultCode, int playerEventCode, int subcode, String message, String uri) {
            // Only one of the two codes survives: for a download failure, true gives 68 and false
            // gives 76.
            this.code = mapToPlayResult ? playResultCode : playerEventCode;
            this.subcode = subcode;
            this.uri = uri;
            this.message = message;
        }

    }
}
