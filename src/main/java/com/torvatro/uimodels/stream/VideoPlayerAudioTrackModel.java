/*
 * Interface for a player's audio tracks: tracks are added from a string of ISO language codes,
 * cleared, counted and looked up by id.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface VideoPlayerAudioTrackModel extends IHxObject
{
	  public abstract void addAudioTrackInfo(String listOfAudioIsoLang);
	  public abstract void clearAudioTrackInfo();
	  public abstract AudioTrackLanguageModel getAudioTrack(int audioTrackId);
	  public abstract int getCount();
}
