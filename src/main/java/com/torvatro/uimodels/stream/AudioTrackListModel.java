/*
 * Read-only list of audio tracks with indexed per-track info, a comparison with another list, the
 * start time, the current stream id and the current track language.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface AudioTrackListModel extends IHxObject
{
	public int getCount();
	
	public com.torvatro.uimodels.stream.AudioTrackInfoModel getAudioTrackInfo(int index);
	
	public boolean isEqual(com.torvatro.uimodels.stream.AudioTrackListModel other);
	
	public int getStartTime();
	
	public int getCurrentAudioStreamId();
	
	public com.torvatro.uimodels.stream.AudioTrackLanguage getCurrentAudioTrackLanguage();
	
}
