/*
 * Holds a response callback and the values captured from a byte response, and replays them later
 * as one three-argument call. The call passes data, length and the completion flag.
 */
package com.torvatro.uimodels.stream.sideload;

public class TranscoderFileDownloader_onHttpResponseBytes_124__Fun extends haxe.lang.Function
{
	public    TranscoderFileDownloader_onHttpResponseBytes_124__Fun(haxe.lang.Function callback, boolean complete, int total, byte[] data)
	{
		super(0, 0);
		this.callback = callback;
		this.complete = complete;
		this.length = total;
		this.data = data;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		{
			
			// The length travels in the numeric slot with undefined as its object slot; data and
			// complete travel in the object slots.
			this.callback.__hx_invoke3_o(0.0, this.data, this.length, ((java.lang.Object) (haxe.lang.Runtime.undefined) ), 0.0, this.complete);
		}
		
		
		return null;
	}
	
	
	public haxe.lang.Function callback;
	public boolean complete;
	public int length;
	public byte[] data;
	
}
