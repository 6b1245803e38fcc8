/*
 * Clip skip listener that is also told when segments are adapted.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.IHxObject;

public interface ITrickPlayClipSegmentListener extends IHxObject, ITrickPlayClipSkipListener {
	public void onSegmentsAdapted();
}
