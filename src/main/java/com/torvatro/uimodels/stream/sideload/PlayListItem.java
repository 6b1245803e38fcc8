/*
 * Holds one playlist segment's index, source URL, local file name and duration, all set by the
 * constructor and read through the IPlayListItem getters. The fields are public, so code can still
 * change them after construction, and the getters return whatever is stored at that moment.
 */
package com.torvatro.uimodels.stream.sideload;

/**
 * One segment of a media playlist to download: its position in the playlist, where it comes from,
 * the local file it is saved as, and its length in milliseconds.
 */
public class PlayListItem extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.sideload.IPlayListItem
{
	/**
	 * Leaves index and duration at 0 and both strings null until written.
	 */
	public PlayListItem(haxe.lang.EmptyObject empty)
	{
	}

	public PlayListItem(int segmentIndex, String originalUrl, String localFileName, int duration)
	{
		com.torvatro.uimodels.stream.sideload.PlayListItem.__hx_ctor_com_torvatro_uimodels_stream_sideload_PlayListItem(this, segmentIndex, originalUrl, localFileName, duration);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_PlayListItem(com.torvatro.uimodels.stream.sideload.PlayListItem __hx_this, int segmentIndex, String originalUrl, String localFileName, int duration)
	{
		__hx_this.segmentIndex = segmentIndex;
		__hx_this.originalUrl = originalUrl;
		__hx_this.localFileName = localFileName;
		__hx_this.duration = duration;
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.sideload.PlayListItem(haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * Reads the array in the order index, URL, local name, duration. Runtime.toInt and
	 * Runtime.toString convert each element, so the order must match the constructor's parameters.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.sideload.PlayListItem(haxe.lang.Runtime.toInt(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), haxe.lang.Runtime.toInt(arr.__get(3)));
	}

	public int segmentIndex;
	public String originalUrl;
	public String localFileName;
	public int duration;

	@Override public int get_segmentIndex()
	{
		return this.segmentIndex;
	}

	@Override public String get_localFileName()
	{
		return this.localFileName;
	}

	@Override public String get_originalUrl()
	{
		return this.originalUrl;
	}

	/**
	 * Whole milliseconds, as the int type allows, so a 6.006 s segment must be rounded by whoever
	 * builds the item.
	 */
	@Override public int get_duration()
	{
		return this.duration;
	}
}
