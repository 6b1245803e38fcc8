/*
 * Contract through which the downloader reports either the decoded response text or the failure.
 */
package com.torvatro.uimodels.model.app;

public interface PartnerStartupMessageDownloaderListener extends haxe.lang.IHxObject
{
	public void onPartnerMessageResponseReceived(Object messageJsonObject);
	public void onPartnerMessageResponseError(com.torvatro.platform.network.http.HttpClientError error);
}
