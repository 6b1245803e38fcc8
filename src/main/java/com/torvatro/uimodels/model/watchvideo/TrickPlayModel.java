/*
 * Declares the trick-play bar controller for video. It reports play position, range, speed,
 * segment and cache figures, and it accepts seek actions such as jumps, jogs, scrubs and tick
 * steps. The seek actions report their outcome as a boolean, and a speed can be checked with
 * isSpeedAllowed and isSpeedSupported before setPlaySpeed.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.IHxObject;

public interface TrickPlayModel extends IHxObject
{
	public boolean isVisualTrickplaySupported();
	
	
	public void logAdSegmentEnterEvent();
	
	
	public int getPlayOffset();
	
	
	public double getPlayPosition();
	
	
	public double getPlayVirtualPosition();
	
	
	public double getPlayBegin();
	
	
	public double getPlayEnd();
	
	
	public double getAccumulatedJogDuration();
	
	
	/**
	 * The flag travels with the position; TrickPlayModelInternal exposes getEndMarginDurationMs
	 * alongside it.
	 */
	public void setPlayPosition(double position, boolean adjustedEndMargin);
	
	
	public TrickPlaySpeed getPlaySpeed();
	
	
	public int getTickMarkInterval();
	
	
	public int getCachePlayPosition();
	
	
	public int getCacheStartPosition();
	
	
	public int getCacheDuration();
	
	
	public int getSegmentCount();
	
	
	/**
	 * Pairs with getSegmentEndOffset; getSegmentCount tells how many segments there are to query
	 * by index.
	 */
	public double getSegmentStartOffset(int index);
	
	
	public double getSegmentEndOffset(int index);
	
	
	public int getTrickPlayStartTime();
	
	
	public TrickplayBarMode getMode();
	
	
	public boolean isSpeedAllowed(TrickPlaySpeed speed);
	
	
	public boolean isSpeedSupported(TrickPlaySpeed speed);
	
	
	public boolean isJumpSupported();
	
	
	public boolean skipSegment(boolean forward);
	
	
	public void setQuickModeEnabled(boolean enabled);
	
	
	public boolean isQuickModeEnabled();
	
	
	public void setInQuickModeSwitching(boolean inQuickModeSwitching);
	
	
	public boolean isInQuickModeSwitching();
	
	
	public boolean jumpXSec(double sec);
	
	
	public boolean isAlmostViewed();
	
	
	public boolean jumpToBeginning();
	
	
	public boolean jumpToEnd(double durationMs);
	
	
	public boolean jumpBack(double maxSec);
	
	
	public boolean jog(double durationMs);
	
	
	public boolean scrub(double durationMs);
	
	
	public boolean setPlaySpeed(TrickPlaySpeed playSpeed);
	
	
	public boolean jumpToTick(boolean fwd);
	
	
	public void setRestrictionMessage(int messageId, TrickPlaySpeed speed);
	
	
	/**
	 * Listeners here are added and removed one by one, whereas the clip-skip listener has only a
	 * setter.
	 */
	public void addListener(ITrickPlayModelListener listener);
	
	
	public void removeListener(ITrickPlayModelListener listener);
	
	
	public void setTrickPlayClipSkipListener(ITrickPlayClipSkipListener listener);
	
	
	public int getTotalDuration();
	
	
	public boolean isEnabled();
	
	
	public void setEnabled(boolean enable);
	
	
}
