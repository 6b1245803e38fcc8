/*
 * Function that, when invoked, stops the owner's time-interval update timer, destroys it through
 * TimerManager and clears the field.
 */
package com.torvatro.uimodels.model.mediaplayer;

public class IpLinearVideoPlayerViewModelImpl_cancelTimer_486__Fun extends haxe.lang.Function {
	public  IpLinearVideoPlayerViewModelImpl_cancelTimer_486__Fun(IpLinearVideoPlayerViewModelImpl owner) {
		super(0, 0);
		this._g = owner;
	}
	
	
	public  IpLinearVideoPlayerViewModelImpl _g;
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		if (this._g.mTimeIntervalUpdateTimer != null) {
			if (this._g.mTimeIntervalUpdateTimer != null) {
				this._g.mTimeIntervalUpdateTimer.stop();
				com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this._g.mTimeIntervalUpdateTimer);
				// Clearing the field makes a repeated cancel do nothing and lets a later start
				// create a fresh timer.
				this._g.mTimeIntervalUpdateTimer = null;
			}
			
		}
		
		return null;
	}
	
	
}
