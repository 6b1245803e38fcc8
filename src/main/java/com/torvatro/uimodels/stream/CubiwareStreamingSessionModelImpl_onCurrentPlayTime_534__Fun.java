/*
 * Deferred callback that writes a play position into the model's mCurrentPlayPosition when it is
 * invoked.
 */
package com.torvatro.uimodels.stream;

public  class CubiwareStreamingSessionModelImpl_onCurrentPlayTime_534__Fun extends haxe.lang.Function
{
	public    CubiwareStreamingSessionModelImpl_onCurrentPlayTime_534__Fun(int playPosition, com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl model)
	{
		super(0, 0);
		this.playPosition = playPosition;
		this.model = model;
	}
	
	
	/**
	 * Copied at construction, so the value written is the position captured then, not the position
	 * when the callback runs.
	 */
	public  int playPosition;
	
	public  com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl model;
	
	@Override public   Object __hx_invoke0_o()
	{
		this.model.mCurrentPlayPosition = this.playPosition;
		
		return null;
	}
	
	
}
