// Stands in for com.telvinex.OSMPPlayer.VOOSMPChunkInfo of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * A chunk (segment) of an adaptive stream, as an adaptive streaming event hands it over.
 */
public interface VOOSMPChunkInfo
{
	/** The chunk's kind. */
	int getType();

	/** Why the chunk failed, or null when it did not. */
	VOOSMPType.VO_OSMP_STREAMING_ERROR_TYPE getErrorType();

	int getErrorCode();
}
