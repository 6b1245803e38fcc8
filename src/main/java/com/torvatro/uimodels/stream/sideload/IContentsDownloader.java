package com.torvatro.uimodels.stream.sideload;

import haxe.lang.IHxObject;
import haxe.root.List;

/**
	 * IContentsDownloader is an interface for FileDownloader and PlaylistDownloader
	 */
public interface IContentsDownloader extends IHxObject
{
	/**
		 * isOpenEndedPlaylist property getter
		 */
	public boolean get_isOpenEndedPlaylist ();
	
	
	public void sideLoadItems ();
	
	
	/**
	 * Returns the playlist items queued for this downloader to side load.
	 */
	public haxe.root.List<IPlayListItem> get_sideloadQueue ();
	
	
}
