/*
 * Holds an error-path callback with the captured bytes, length and completion flag, and replays
 * them later as a single three-argument call.
 */
package com.torvatro.uimodels.stream.sideload;

public class TranscoderFileDownloader_onHttpResponseErrorBytes_162__Fun extends haxe.lang.Function
{
	public    TranscoderFileDownloader_onHttpResponseErrorBytes_162__Fun(haxe.lang.Function callback, boolean complete, int total, byte[] data)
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
			
			// The call has the same slot layout as the success path: length in the numeric slot
			// with undefined, and data and complete as objects.
			this.callback.__hx_invoke3_o(0.0, this.data, this.length, ((java.lang.Object) (haxe.lang.Runtime.undefined) ), 0.0, this.complete);
		}
		
		
		return null;
	}
	
	
	public haxe.lang.Function callback;
	public boolean complete;
	public int length;
	public byte[] data;
	
}
