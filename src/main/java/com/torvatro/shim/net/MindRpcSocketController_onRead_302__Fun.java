/*
 * Deferred delivery of one read: when run, it calls the stored callback with two arguments, the
 * captured ReadData and then readLength, and returns null.
 */
package com.torvatro.shim.net;

import haxe.lang.Function;

public  class MindRpcSocketController_onRead_302__Fun extends Function
{
	@Override
	public java.lang.Object __hx_invoke0_o () 
	{
		// Each argument is passed as a numeric and an object slot; undefined in the second object
		// slot marks readLength as the value to use.
		this.callback.__hx_invoke2_o(0.0, this.readData, this.readLength, ((java.lang.Object) (haxe.lang.Runtime.undefined) ));
		
		return null;
	}
	
	
	public MindRpcSocketController_onRead_302__Fun (haxe.lang.Function callback, int readLength, ReadData readData) 
	{
		super(0, 0);
		this.callback = callback;
		this.readLength = readLength;
		this.readData = readData;
	}
	
	
	public Function callback;
	
	public int readLength;
	
	public ReadData readData;
	
}
