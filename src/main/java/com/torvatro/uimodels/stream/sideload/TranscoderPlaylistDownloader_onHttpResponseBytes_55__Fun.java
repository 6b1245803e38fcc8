/*
 * Deferred handler for a transcoder playlist response: it passes the captured playlist text to the
 * downloader's listener when the status is 200, and reports an error otherwise.
 */
package com.torvatro.uimodels.stream.sideload;

public class TranscoderPlaylistDownloader_onHttpResponseBytes_55__Fun extends haxe.lang.Function
{
	public    TranscoderPlaylistDownloader_onHttpResponseBytes_55__Fun(java.lang.String r, com.torvatro.uimodels.stream.sideload.TranscoderPlaylistDownloader downloader)
	{
		super(0, 0);
		this.r = r;
		this.downloader = downloader;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		{
			
			// With no listener, the captured text is dropped.
			if (( this.downloader.mFileDownloaderListener == null ))
			{
				return null;
			}
			
			// Only 200 exactly is accepted; other 2xx codes such as 204 are reported as errors,
			// and the body is not delivered.
			if (( this.downloader.mHttpCode != 200 ))
			{
				this.downloader.mFileDownloaderListener.onFileResponseError(this.downloader.mHttpCode, "HTTP Status not 200!");
			}
			else
			{
				this.downloader.mFileDownloaderListener.onPlaylistReceived(this.r);
			}
			
		}
		
		
		return null;
	}
	
	
	public java.lang.String r;
	public com.torvatro.uimodels.stream.sideload.TranscoderPlaylistDownloader downloader;
	
}
