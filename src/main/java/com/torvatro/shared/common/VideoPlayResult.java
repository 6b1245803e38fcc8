package com.torvatro.shared.common;

/**
 * The outcome of one play request of the video player model (VideoPlayerModel.play*): the
 * requested content plays, the request could not be carried out, or a later request or a stop
 * replaced it before it completed.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum VideoPlayResult
{
	SUCCESS, FAILURE, CANCELLED
}
