/*
 * Function that restarts the owner's time-interval timer. It cancels any existing timer first so
 * two never run, then creates an app-scoped running timer that calls onTimeIntervalUpdate.
 */
package com.torvatro.uimodels.model.mediaplayer;

public class IpLinearVideoPlayerViewModelImpl_start_98__Fun extends haxe.lang.Function {
	public  IpLinearVideoPlayerViewModelImpl_start_98__Fun(IpLinearVideoPlayerViewModelImpl owner) {
		super(0, 0);
		this._g = owner;
	}
	
	
	public  IpLinearVideoPlayerViewModelImpl _g;
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		this._g.cancelTimer();
		// The fifth argument is TIME_INTERVAL minus mStartTimeOffset; with values 60 and 15 it
		// would be 45.
		this._g.mTimeIntervalUpdateTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this._g, "onTimeIntervalUpdate"), false, "TimeInterval update timer", IpLinearVideoPlayerViewModelImpl.TIME_INTERVAL - this._g.mStartTimeOffset, 0);
		return null;
	}
	
	
}
