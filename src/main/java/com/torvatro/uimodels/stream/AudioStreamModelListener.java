/*
 * Callback interface through which the audio stream model reports that its audio streams were
 * updated.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface AudioStreamModelListener extends IHxObject
{
	public void onAudioStreamsUpdated();
	
}
