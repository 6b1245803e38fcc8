/*
 * Ordered from fastest rewind through pause and play to fastest forward.
 */
package com.torvatro.uimodels.model.watchvideo;

/**
 * Trick-play speed.
 */
public enum TrickPlaySpeed
{
	REWIND_3, REWIND_2, REWIND_1, PAUSE, PLAY, FAST_FORWARD_1, FAST_FORWARD_2, FAST_FORWARD_3

}
