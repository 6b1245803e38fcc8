/*
 * Stops and releases the logger's media health timer when one exists, then nulls the field so the
 * start function's guard creates a fresh timer. When no timer exists, nothing happens.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;

import haxe.lang.Function;

public class WatchContentLoggerImpl_stopMediaHealthTimer_1821__Fun extends Function {

    public WatchContentLoggerImpl_stopMediaHealthTimer_1821__Fun(WatchContentLoggerImpl logger){
        super(0, 0);
        this._g = logger;
    }

    @Override
    public Object __hx_invoke0_o() {
        if (_g.mMediaHealthTimer != null) {
            _g.mMediaHealthTimer.stop();
            TimerManager.get().destroyTimer(_g.mMediaHealthTimer);
            _g.mMediaHealthTimer = null;
        }
        return null;
    }

    public WatchContentLoggerImpl _g;

}
