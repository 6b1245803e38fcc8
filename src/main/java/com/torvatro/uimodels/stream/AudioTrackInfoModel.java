/*
 * Read-only view of one audio track: its language and whether it is selected.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface AudioTrackInfoModel extends IHxObject
{
	public com.torvatro.uimodels.stream.AudioTrackLanguage getLanguage();
	
	public boolean isSelected();
	
}
