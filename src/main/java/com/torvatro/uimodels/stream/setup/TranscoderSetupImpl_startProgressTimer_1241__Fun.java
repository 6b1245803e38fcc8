/*
 * Adapts a timer callback, which receives the firing ITimer, to a zero-argument tick function, so
 * each firing of the timer runs onTick once.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.core.pf.timers.ITimer;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_startProgressTimer_1241__Fun extends Function {
    public Function onTick;

    public TranscoderSetupImpl_startProgressTimer_1241__Fun(Function function) {
        super(1, 0);
        this.onTick = function;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        ITimer iTimer = (ITimer) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        // onTick takes no arguments, so the timer that fired is not passed on.
        this.onTick.__hx_invoke0_o();
        return null;
    }
}
