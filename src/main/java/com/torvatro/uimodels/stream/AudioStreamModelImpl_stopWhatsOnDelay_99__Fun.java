/*
 * Stops the model's what's-on delay timer and nulls the field, doing nothing if none is held;
 * nulling lets a later start create a fresh timer.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class AudioStreamModelImpl_stopWhatsOnDelay_99__Fun extends Function
{
	public AudioStreamModelImpl_stopWhatsOnDelay_99__Fun(com.torvatro.uimodels.stream.AudioStreamModelImpl streamModel)
	{
		super(0, 0);
		this.streamModel = streamModel;
	}
	
	
	public Object __hx_invoke0_o()
	{	

		if(this.streamModel.mWhatsOnDelay != null)
		{							
			this.streamModel.mWhatsOnDelay.stop();
			this.streamModel.mWhatsOnDelay = null;		
		}

		return null;
	}
	
	
	public com.torvatro.uimodels.stream.AudioStreamModelImpl streamModel;
	
}
