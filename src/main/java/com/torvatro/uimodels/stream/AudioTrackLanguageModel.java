/*
 * Read-only view of an audio track language, plus an optional free-form name for named languages.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface AudioTrackLanguageModel extends IHxObject
{
	public String getFreeformName();
	
	public com.torvatro.uimodels.stream.AudioTrackLanguage getLanguage();
	
}
