/*
 * Adds recording body and recording ids, a clip metadata id and the linear entitlement to the
 * public video content view.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LinearEntitlement;

import haxe.lang.IHxObject;

public interface VideoContentViewModelInternal extends IHxObject, VideoContentViewModel
{
	public String getRecordingBodyId();
	
	
	public String getRecordingId();
	
	
	public Id getClipMetadataId();
	
	
	public LinearEntitlement getLinearEntitlement();
	
	
}
