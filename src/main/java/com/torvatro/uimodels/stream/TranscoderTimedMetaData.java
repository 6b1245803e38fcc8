package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface TranscoderTimedMetaData extends IHxObject
{
	  public abstract AudioTrackListModel getAudioTrackListModel();
	  public abstract VideoModeEnum getStreamingQuality();
	  public abstract int getTranscoderFeedRate();
	  public abstract int getVideoBitrate();
	  public abstract int getVideoDVRBitrate();
	  public abstract int getVideoHealth();
	  public abstract int getVideoHeight();
	  public abstract int getVideoProgramBitrate();
	  public abstract int getVideoQuality();
	  public abstract int getVideoWidth();
	  public abstract boolean hasVideoQuality();
	  /**
	   * The whole tag is passed with the index where its private data starts (-1 when it has
	   * none), so the buffer is longer than the payload it carries.
	   */
	  public abstract void setTimedMetaData(byte[] data, int startOfPayload);
}
