// Stands in for com.telvinex.OSMPPlayer.VOOSMPHTTPDownloadFailure of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * A failed HTTP download, as VO_OSMP_SRC_CB_IO_HTTP_DOWNLOAD_FAIL hands it over.
 */
public interface VOOSMPHTTPDownloadFailure
{
	String getURL();

	VO_OSMP_HTTP_DOWNLOAD_FAILURE_REASON getReason();

	/** The response's status line and headers. */
	String getResponse();

	/** The response body, or null. */
	byte[] getResponsePayload();

	enum VO_OSMP_HTTP_DOWNLOAD_FAILURE_REASON
	{
		/** The server answered with a 4xx status. */
		VO_OSMP_HTTP_CLIENT_ERROR
	}
}
