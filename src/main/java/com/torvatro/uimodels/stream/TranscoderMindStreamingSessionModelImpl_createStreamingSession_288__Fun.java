/*
 * A no-argument callback bound to a streaming session model that restarts its connection-check
 * timer. It stops the network connection timer, resets the check count and creates a running
 * app-scoped timer that calls onConnectionCheckTimerFired with the model's tick period and try
 * count.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Closure;
import haxe.lang.Function;

public class TranscoderMindStreamingSessionModelImpl_createStreamingSession_288__Fun extends Function {
    public TranscoderMindStreamingSessionModelImpl_createStreamingSession_288__Fun(TranscoderMindStreamingSessionModelImpl impl) {
        super(0, 0);
        this.model = impl;
    }

    @Override
    public Object __hx_invoke0_o() {
        this.model.stopNetworkConnectionTimer();
        TranscoderMindStreamingSessionModelImpl sessionModel = this.model;
        // The count is reset before the new timer exists, so no tick of this timer sees an earlier
        // count.
        sessionModel.mConnectionCheckTimerCount = 0;
        sessionModel.mConnectionCheckTimer = TimerManager.get()
                .createRunningTimer(TimerScopeEnum.APP, new Closure(this.model, "onConnectionCheckTimerFired"), false,
                        "Connection Check Timer", TranscoderMindStreamingSessionModelImpl.CONNECTION_CHECK_TICK_PERIOD,
                        TranscoderMindStreamingSessionModelImpl.CONNECTION_CHECK_TRIES);
        return null;
    }

    public TranscoderMindStreamingSessionModelImpl model;
}
