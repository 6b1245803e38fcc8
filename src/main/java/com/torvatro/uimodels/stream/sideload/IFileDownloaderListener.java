package com.torvatro.uimodels.stream.sideload;

import haxe.lang.IHxObject;

/**
* Listener interface for FileDownloader
*/
public interface IFileDownloaderListener extends IHxObject
{
	/**
* On [PlaylistDownloader] received callback
* @param playListFilePath the path to downloaded playlist content
*/
	public  void onPlaylistReceived (String playListFilePath);
	
	
	/**
* On [PlaylistDownloader] error response received callback
* @param errCode the TiVo error code
* @param errMessage the error message sent from server
*/
	public  void onFileResponseError (int errCode, String errMessage);
	
	
	/**
* On [FileDownloader] download complete callback
* @param downloadedAmount for streaming HLS, this the number of downloaded segments
		* for streaming progressive transfers this is the amount in bytes of downloaded content.
*/
	public  void onFileReceived (double downloadedAmount);
	
	
}
