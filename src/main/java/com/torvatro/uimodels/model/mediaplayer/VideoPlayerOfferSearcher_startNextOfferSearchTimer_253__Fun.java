/*
 * Restarts the searcher's next-offer timer. It first calls cancelTimer, then creates an app-scoped
 * running timer named NextOfferRequestTimer with the captured delay. The timer calls
 * onNextOfferRequestTimerTriggered and is stored in mNextOfferRequestTimer.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Closure;
import haxe.lang.Function;

public class VideoPlayerOfferSearcher_startNextOfferSearchTimer_253__Fun extends Function
{
	public VideoPlayerOfferSearcher_startNextOfferSearchTimer_253__Fun(double delay, VideoPlayerOfferSearcher searcher)
	{
		super(0, 0);
		this.delay = delay;
		this._g = searcher;
	}
	
	
	public double delay;
	public VideoPlayerOfferSearcher _g;
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		this._g.cancelTimer();
		this._g.mNextOfferRequestTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this._g, "onNextOfferRequestTimerTriggered"), false, "NextOfferRequestTimer", this.delay, 1);
		return null;
	}
	
	
}
