/*
 * Starts the channel-search retry timer in application scope, calling the model's
 * onChannelSearchRetryTimerFired, with the captured retry period.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Closure;
import haxe.lang.Function;

public class ChannelModelImpl_startChannelSearchTimer_1367__Fun extends Function {
	public ChannelModelImpl_startChannelSearchTimer_1367__Fun(int retryPeriod, ChannelModelImpl channelModel) {
		super(0, 0);
		this.retryPeriod = retryPeriod;
		this.channelModel = channelModel;
	}


	public int retryPeriod;
	public ChannelModelImpl channelModel;
	@Override
	public java.lang.Object __hx_invoke0_o() {
		// Storing the handle matters: the retry handler checks this field for null before starting
		// a filtered search.
		this.channelModel.mChannelSearchRetryTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this.channelModel, "onChannelSearchRetryTimerFired"), false, "ChannelSearch Retry", this.retryPeriod, 1);
		return null;
	}


}
