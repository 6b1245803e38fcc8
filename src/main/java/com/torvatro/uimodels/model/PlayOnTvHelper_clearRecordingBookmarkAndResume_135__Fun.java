/*
 * Wraps a PlayOnTvHelper in a zero-argument Haxe function object; invoking it calls
 * resumeRecordingPlayback on that helper and returns null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class PlayOnTvHelper_clearRecordingBookmarkAndResume_135__Fun extends Function
{
	public PlayOnTvHelper_clearRecordingBookmarkAndResume_135__Fun(PlayOnTvHelper _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	public PlayOnTvHelper _g;
	@Override public java.lang.Object __hx_invoke0_o()
	{
		this._g.resumeRecordingPlayback();
		return null;
	}
	
	
}
