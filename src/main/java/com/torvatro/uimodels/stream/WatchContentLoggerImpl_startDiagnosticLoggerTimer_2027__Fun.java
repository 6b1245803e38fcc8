/*
 * Wraps the logger's diagnostic flush as a one-argument function expecting a timer. Each
 * invocation, whatever argument it receives, ends by calling flushDiagnosticData on the logger it
 * was built with.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.ITimer;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class WatchContentLoggerImpl_startDiagnosticLoggerTimer_2027__Fun extends Function {

    public WatchContentLoggerImpl_startDiagnosticLoggerTimer_2027__Fun(WatchContentLoggerImpl logger){
        super(1, 0);
        this._g = logger;
    }

    @Override
    public Object __hx_invoke1_o( double timerValue, Object timerObject) {
        // A numeric argument arrives with the object slot set to Runtime.undefined, so this branch
        // picks the slot that holds the timer.
        if ((timerObject == Runtime.undefined)) {
            final ITimer t = ((ITimer) ((Object) timerValue));
        }
        else {
            final ITimer t = ((ITimer) (timerObject));
        }
        _g.flushDiagnosticData();
        return null;
    }

    public WatchContentLoggerImpl _g;
}
