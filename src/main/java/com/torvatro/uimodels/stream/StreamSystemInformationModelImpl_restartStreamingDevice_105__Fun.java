/*
 * Callback taking one argument, the result of a restart request; it ignores that value, tells the
 * owning model's listener that the reboot has completed and returns null.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.stream.setup.impl.OK;

public class StreamSystemInformationModelImpl_restartStreamingDevice_105__Fun extends haxe.lang.Function
{
	public StreamSystemInformationModelImpl_restartStreamingDevice_105__Fun(StreamSystemInformationModelImpl outer)
	{
		super(1, 0);
		// The listener is read from the model when the callback runs, not when it is built.
		this._g = outer;
	}


	@Override public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1)
	{
		if (__fn_dyn1 == haxe.lang.Runtime.undefined)
		{
			OK x = ((OK) ((java.lang.Object) (__fn_float1)) );
		}
		else
		{
			OK x = (OK) __fn_dyn1;
		}
		
		_g.listener.onRebootCompleted();
		return null;
	}


	public StreamSystemInformationModelImpl _g;
}
