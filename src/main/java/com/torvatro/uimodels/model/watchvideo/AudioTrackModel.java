/*
 * Describes one audio track through read-only accessors for its integer id, language, format and
 * service type.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.stream.AudioServiceType;
import com.torvatro.uimodels.stream.AudioTrackLanguage;

import haxe.lang.IHxObject;

public interface AudioTrackModel extends IHxObject {
	public int getId();
	public AudioTrackLanguage getLanguage();
	public AudioTrackFormat getFormat();
	public AudioServiceType getServiceType();
}
