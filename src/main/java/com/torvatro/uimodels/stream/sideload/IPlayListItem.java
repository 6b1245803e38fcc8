package com.torvatro.uimodels.stream.sideload;

import haxe.lang.IHxObject;

/**
 * One downloaded playlist entry: the URL it came from, the local file it is stored in, and its
 * duration in milliseconds.
 */
public interface IPlayListItem extends IHxObject
{
	/**
* segmentIndex member getter, points to the upper bound of media that occupies
		* this segment in the downloaded content.
*/
	public int get_segmentIndex ();
	
	
	/**
* localFileName member getter, points to file name used to store this playlist item.
*/
	public String get_localFileName ();
	
	
	/**
* originalUrl member getter, points to the URL  used to obtain this playlist item.
*/
	public String get_originalUrl ();
	
	
	/**
* duration (milliseconds) member getter, points to playback duration for this segment.
*/
	public int get_duration ();
	
	
}
