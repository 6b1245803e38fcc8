/*
 * A success handler called with no arguments; it passes the model's mWhatsOnQuery, read at call
 * time, to onWhatsOnSearchSuccessSignalResponse.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class AudioStreamModelImpl_startWhatsOnSearchQuery_125__Fun extends Function
{
	public AudioStreamModelImpl_startWhatsOnSearchQuery_125__Fun(com.torvatro.uimodels.stream.AudioStreamModelImpl streamModel)
	{
		super(0, 0);
		this.streamModel = streamModel;
	}
	
	
	public Object __hx_invoke0_o()
	{
		this.streamModel.onWhatsOnSearchSuccessSignalResponse(this.streamModel.mWhatsOnQuery);
		return null;
	}
	
	
	public com.torvatro.uimodels.stream.AudioStreamModelImpl streamModel;
	
}
