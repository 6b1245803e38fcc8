/*
 * Marker interface with no members, implemented by VoiceFilterHandlerImpl to hold result-kind
 * flags.
 */
package com.torvatro.uimodels.model.voice;

import haxe.lang.IHxObject;

public interface VoiceFilterHandler extends IHxObject
{
}
