package com.torvatro.uimodels.stream.sideload;

import haxe.lang.IHxObject;

/**
 * Video callbacks carry no sender, while subtitle callbacks pass the downloader that produced the
 * segment, so a listener can tell which downloader reported.
 */
public interface ISegmentDownloadedListener extends IHxObject
{
	/**
* On [SegmentDownloader] video segment downloaded
*/
	public  void onVideoSegmentDownloaded ();
	
	
	/**
* On [SegmentDownloader] video segments finished
*/
	public  void onVideoSegmentsFinished ();
	
	
	/**
* On [SegmentDownloader] subtitle segment downloaded
*/
	public  void onSubtitleSegmentDownloaded (IContentsDownloader sender);
	
	
	/**
* On [SegmentDownloader] subtitle segments finished
*/
	public  void onSubtitleSegmentsFinished (IContentsDownloader sender);
	
	
}
