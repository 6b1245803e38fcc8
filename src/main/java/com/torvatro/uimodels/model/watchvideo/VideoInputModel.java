/*
 * A model that takes one video input event listener through a single setter.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface VideoInputModel extends IHxObject, IModel
{
	public void setVideoInputEventListener(IVideoInputEventListener listener);
	
	
}
