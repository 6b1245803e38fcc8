/*
 * Deferred completion check for a transcoder file download: it reports the downloaded size to the
 * downloader's file listener, or reports an error when nothing was received.
 */
package com.torvatro.uimodels.stream.sideload;

public class TranscoderFileDownloader_onHttpResponseBytes_136__Fun extends haxe.lang.Function
{
	public    TranscoderFileDownloader_onHttpResponseBytes_136__Fun(com.torvatro.uimodels.stream.sideload.TranscoderFileDownloader downloader)
	{
		super(0, 0);
		this.downloader = downloader;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		{
			
			// With no listener attached, the result is dropped without notice.
			if (( this.downloader.mFileDownloaderListener == null ))
			{
				return null;
			}
			
			// An empty body counts as a failure even when the HTTP code shows success; the stored
			// HTTP code is passed along with the error message.
			if (( this.downloader.mTotalSize == 0 ))
			{
				this.downloader.mFileDownloaderListener.onFileResponseError(this.downloader.mHttpCode, "File downloaded is zero bytes");
			}
			else
			{
				this.downloader.mFileDownloaderListener.onFileReceived(this.downloader.mTotalSize);
			}
			
		}
		
		
		return null;
	}
	
	
	public com.torvatro.uimodels.stream.sideload.TranscoderFileDownloader downloader;
	
}
