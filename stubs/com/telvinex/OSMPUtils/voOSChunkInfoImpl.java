// Stands in for com.telvinex.OSMPUtils.voOSChunkInfoImpl of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPUtils;

import com.telvinex.OSMPPlayer.VOOSMPChunkInfo;
import com.telvinex.OSMPPlayer.VOOSMPType;

/**
 * The chunk info that the adaptive streaming events carry: the chunk's URL and the root URL of
 * its stream, and, once it has downloaded, its size in bytes and download time in ms (the app
 * finds getDownloadSize and getDownloadTime by name).
 */
public class voOSChunkInfoImpl implements VOOSMPChunkInfo
{
	private final String mUrl;
	private final String mRootUrl;
	private final int mType;
	private final VOOSMPType.VO_OSMP_STREAMING_ERROR_TYPE mErrorType;
	private final int mErrorCode;
	private final int mDownloadSize;
	private final long mDownloadTime;

	public voOSChunkInfoImpl(String url, String rootUrl, int type, VOOSMPType.VO_OSMP_STREAMING_ERROR_TYPE errorType,
			int errorCode, int downloadSize, long downloadTime)
	{
		mUrl = url;
		mRootUrl = rootUrl;
		mType = type;
		mErrorType = errorType;
		mErrorCode = errorCode;
		mDownloadSize = downloadSize;
		mDownloadTime = downloadTime;
	}

	public String Url()
	{
		return mUrl;
	}

	public String RootUrl()
	{
		return mRootUrl;
	}

	@Override
	public int getType()
	{
		return mType;
	}

	@Override
	public VOOSMPType.VO_OSMP_STREAMING_ERROR_TYPE getErrorType()
	{
		return mErrorType;
	}

	@Override
	public int getErrorCode()
	{
		return mErrorCode;
	}

	public int getDownloadSize()
	{
		return mDownloadSize;
	}

	public long getDownloadTime()
	{
		return mDownloadTime;
	}
}
