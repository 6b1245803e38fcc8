/*
 * Starts the periodic media health report for a logger, but only when none is running. If the
 * logger's timer exists and runs, nothing happens. Otherwise it sends one report at once, then
 * stores a new running timer that calls sendMediaHealthData.
 * WatchContentLoggerImpl_stopMediaHealthTimer_1821__Fun clears the same mMediaHealthTimer field.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Closure;
import haxe.lang.Function;

public class WatchContentLoggerImpl_startMediaHealthTimer_1791__Fun extends Function {

    public WatchContentLoggerImpl_startMediaHealthTimer_1791__Fun(WatchContentLoggerImpl logger){
        super(0, 0);
        this._g = logger;
    }

    @Override
    public Object __hx_invoke0_o() {
        if (_g.mMediaHealthTimer != null && _g.mMediaHealthTimer.get_running()) {
            return null;
        }
        else {
            // Sends the first report immediately with a null argument rather than waiting a full
            // interval.
            _g.sendMediaHealthData(null);
            // The Closure names sendMediaHealthData as a string, which javac does not check, so
            // renaming that method breaks the callback.
            ITimer timer  = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(_g, "sendMediaHealthData"), false, "MediaHealth analytics Timeout", _g.getMediaHeathTimerInterval(), 0);
            _g.mMediaHealthTimer = timer;
            return null;
        }
    }

    public WatchContentLoggerImpl _g;

}
