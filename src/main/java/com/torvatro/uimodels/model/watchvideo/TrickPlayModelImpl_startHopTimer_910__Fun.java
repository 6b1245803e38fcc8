/*
 * Timer callback that captures a hop duration, a count and the owning TrickPlayModelImpl, and on
 * each firing calls hop(hopMs, count) on that owner.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.pf.timers.ITimer;

import haxe.lang.Function;

public class TrickPlayModelImpl_startHopTimer_910__Fun extends Function
{
	public TrickPlayModelImpl_startHopTimer_910__Fun(double hopMs, int count, TrickPlayModelImpl impl)
	{
		super(1, 0);
		this.hopMs = hopMs;
		this.count = count;
		this.impl = impl;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_dyn1)
	{
		// The timer arrives in either the double or the object slot; it is decoded but not used.
		ITimer timer = __fn_dyn1 == haxe.lang.Runtime.undefined ? ((ITimer) ((java.lang.Object) (__fn_float1)) ) : ((ITimer) (__fn_dyn1) );
		this.impl.hop(this.hopMs, this.count);
		return null;
	}
	
	
	public double hopMs;
	
	public int count;
	
	public TrickPlayModelImpl impl;
	
}
