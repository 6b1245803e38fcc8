/*
 * Callback interface for reporting playback, buffering and streaming session events. Some
 * callbacks carry a session id, a stream URL, an error enum, a status or error code, or a message.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.IHxObject;

public interface Transcoder911LoggingModel extends IHxObject {
	void onPlayBackStarted();

	void onPlayerEvent(final String sessionId);

	void onVideoPlayerExit();

	void onPlayBackEnded();

	void onSessionCreationStarted(final String sessionId);

	void onStreamingSessionStarted(final String sessionId, final String streamUrl);

	void onStreamingSessionEnded(final String sessionId, final int errorCode);

	void onStreamingSessionError(final StreamErrorEnum error, final int statusCode, final String message);

	void onBufferingStart();

	void onBufferingEnd();
}
