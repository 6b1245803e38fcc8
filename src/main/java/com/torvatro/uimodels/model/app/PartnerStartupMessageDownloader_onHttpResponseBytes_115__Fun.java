/*
 * Deferred task that runs the downloader's handleResponse on the core thread with the collected
 * text.
 */
package com.torvatro.uimodels.model.app;

public class PartnerStartupMessageDownloader_onHttpResponseBytes_115__Fun extends haxe.lang.Function
{
	public PartnerStartupMessageDownloader_onHttpResponseBytes_115__Fun(com.torvatro.uimodels.model.app.PartnerStartupMessageDownloader downloader)
	{
		super(0, 0);
		this.downloader = downloader;
	}
	
	
	public PartnerStartupMessageDownloader downloader;
	
	@Override
	public Object __hx_invoke0_o()
	{
		// mResponseBuf is read when this runs, not when it was scheduled.
		this.downloader.handleResponse(this.downloader.mResponseBuf.toString());
		return null;
	}
	
	
}
