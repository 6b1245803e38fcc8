/*
 * Stops and forgets the session timeout timer of the TranscoderTestModelImpl it holds, if one is
 * set. It shares mSessionTimeoutTimer with the start callable.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderTestModelImpl_stopSessionTimeoutTimer_170__Fun extends Function
{
	public TranscoderTestModelImpl impl;

	public  TranscoderTestModelImpl_stopSessionTimeoutTimer_170__Fun(TranscoderTestModelImpl impl)
	{
		super(0, 0);
		this.impl = impl;
	}
	

	@Override
	public  Object __hx_invoke0_o()
	{
		if (( this.impl.mSessionTimeoutTimer != null ))
		{
			this.impl.mSessionTimeoutTimer.stop();
			// Clearing the field makes repeated stops do nothing and lets a later start create a
			// fresh timer.
			this.impl.mSessionTimeoutTimer = null;
		}
		
		return null;
	}
	

}
